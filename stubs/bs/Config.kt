package bs

/** Stand-in for the payments SDK's configuration (not served). */
open class Config
