package host

import androidx.activity.ComponentActivity

/** Stand-in for the Flutter engine's host activity (not served). */
open class HostActivity : ComponentActivity()
