package bundleutil

import android.os.Bundle

/** Stand-in for the maps plugin's bundle helper (not served): copyBundle puts all of one into the other. */
object BundleUtil {
    @JvmStatic
    fun copyBundle(from: Bundle?, to: Bundle?) {
        if (from != null && to != null) to.putAll(from)
    }
}
