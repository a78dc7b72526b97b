// Stand-in for a Firebase Database event listener (not served).
package fv

interface Listener
