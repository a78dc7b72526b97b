package gp

import gv.AuthHost
import rs.StarterConfig

// Stand-ins for the payments SDK's authentication starter hosts (not served).

/** Starts through an activity-result launcher. */
class LauncherHost(@JvmField val launcher: Any) : AuthHost()

/** Starts through the given host with the starter configuration. */
class ActivityHost(@JvmField val host: AuthHost, @JvmField val config: StarterConfig) : AuthHost()
