// Compose UI's TextStyle.copy with R8's defaults mask (the one Compose stand-in).
package p2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object d0_2 {
    @JvmStatic
    fun a(
        mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, textAlign: Any?, base: TextStyle,
        fontFamily: FontFamily?, fontWeight: FontWeight?, a: Any?, b: Any?, c: Any?,
    ) = TextStyle.copy(mask, color, fontSize, letterSpacing, lineHeight, textAlign, base, fontFamily, fontWeight, a, b, c)
}
