// Stand-in for the payments SDK's typography lookup as R8 names it (not served): c = the theme's
// typography, i = the style of body text.
package app.ui.compose2

import androidx.compose.ui.text.TextStyle

object q2_2 {
    class Typography(@JvmField val i: TextStyle)

    @JvmStatic
    fun c(composer: androidx.compose.runtime.Composer) = Typography(TextStyle.Default)
}
