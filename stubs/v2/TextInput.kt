// Stand-ins for Compose UI's text input service as R8 names it (not served for Android; no input
// method is rebuilt): s_2 the platform text input plugin, u_2 the platform text input it is given,
// i0_2 the Android text input service of a view, f0_2 the TextInputService over it, a_2 the
// adapter that holds both.
package v2

interface s_2

interface u_2

class i0_2(@JvmField val view: android.view.View, @JvmField val platformTextInput: u_2)

class f0_2(@JvmField val platformService: i0_2)

class a_2(@JvmField val service: f0_2, @JvmField val platformService: i0_2)
