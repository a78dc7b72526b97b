// Stand-in for Firebase Database's settings (not served).
package yb

class Settings
