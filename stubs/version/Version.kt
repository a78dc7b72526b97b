// Stand-in for androidx.window.core.Version (not served).
package version

data class Version(val major: Int, val minor: Int, val patch: Int)
