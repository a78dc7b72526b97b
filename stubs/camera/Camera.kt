// Stand-ins for CameraX's logger and dynamic range (not served).
package camera

import android.util.Log

object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String) = Log.d(tag, message)
}

class ColorRange(val is10Bit: Boolean = false)
