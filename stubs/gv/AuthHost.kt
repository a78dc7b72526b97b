package gv

/** Stand-in for the payments SDK's authentication host (not served): what starts the next screen. */
open class AuthHost
