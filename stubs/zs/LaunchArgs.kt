package zs

/** Stand-in for the payments SDK's launch arguments (not served): the registered launcher, if any. */
class LaunchArgs(@JvmField val launcher: Any?)
