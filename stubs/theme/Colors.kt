// Stand-in for the bank-linking UI's colours (not served): the palette the composables take, given
// through LocalColors.
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

data class AppColors(val textPrimary: Color, val background: Color)

val LocalColors = staticCompositionLocalOf { AppColors(Color(0xFF30313DL), Color(0xFFFFFFFFL)) }
