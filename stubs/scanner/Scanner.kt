// Stand-ins for the card-scan library's scanner pieces (not served).
package scanner

import android.content.Context

class ScannerSession(val context: Context)

object ScannerDefaults {
    var status: Any? = null
}

open class ScannerComponent

class ScannerStorage(val context: Context)
