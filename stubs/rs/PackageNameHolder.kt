package rs

/** Stand-in for the payments SDK's holder of the app's package name (not served). */
class PackageNameHolder(@JvmField val packageName: String)
