// Stand-ins for Compose UI pieces as R8 names them (not served for Android): i1_2 a UI node,
// k2_2 the UriHandler (a = openUri), a_2 a composable (a = its body), w_2 the Android view that
// hosts a composition.
package j2

class i1_2

interface k2_2 {
    fun a(uri: String)
}

fun interface a_2 {
    fun a(composer: androidx.compose.runtime.Composer, changed: Int)
}

class w_2(context: android.content.Context) : android.widget.FrameLayout(context)

/** The window insets of Compose foundation as R8 names them: s = the system bars'. */
object r_2 {
    @JvmField val s: Any = "WindowInsets.systemBars"
}
