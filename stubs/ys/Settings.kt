package ys

/** Stand-in for the payments SDK's settings (not served). */
class Settings
