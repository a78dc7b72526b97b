package rs

/** Stand-in for the payments SDK's authentication starter configuration (not served). */
class StarterConfig(@JvmField val enableLogging: Boolean)
