// Stand-ins for the payments SDK's sheet colours and their composition local (not served).
package theme

import androidx.compose.runtime.staticCompositionLocalOf

class SheetColors(@JvmField val iconColor: Long)

object ThemeLocals {
    val colors = staticCompositionLocalOf { SheetColors(androidx.compose.ui.graphics.Color(0xFF30313D.toInt()).value) }
}
