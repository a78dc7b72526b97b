// Stand-ins for the card-scan library's framework pieces (not served).
package framework

import android.content.Context

/** Holds the application context for the library's storage. */
class AppContextHolder(val context: Context)

object Settings {
    var config: Any? = null
}
