// Stand-ins for Compose material's typography as R8 names it (not served): m_2.e = the local
// typography, d_2 the typography (h = the button style).
package ur

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class d_2(@JvmField val h: TextStyle = TextStyle.Default)

object m_2 {
    @JvmField
    val e = staticCompositionLocalOf { d_2() }
}
