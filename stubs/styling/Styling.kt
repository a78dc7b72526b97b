// Stand-ins for the bank-linking SDK's theme (not served): the theme's colours, typography (sizes
// as packed TextUnits, weights, families, the font resource replacing every family, the font
// scale) and shapes; StyleKit gives the palette of the composition, the style key, and a style
// completed from the defaults.
package styling

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

class ThemeSpec(@JvmField val colors: Any?)

class TypographySpec(
    @JvmField val fontResId: Int?,
    @JvmField val fontScale: Float,
    @JvmField val titleWeight: Int,
    @JvmField val bodyWeight: Int,
    @JvmField val titleLargeWeight: Int,
    @JvmField val titleLargeSize: Long,
    @JvmField val titleMediumSize: Long,
    @JvmField val titleSmallSize: Long,
    @JvmField val bodySize: Long,
    @JvmField val captionSize: Long,
    @JvmField val detailSize: Long,
    @JvmField val titleLargeFamily: FontFamily? = null,
    @JvmField val titleMediumFamily: FontFamily? = null,
    @JvmField val titleSmallFamily: FontFamily? = null,
    @JvmField val bodyFamily: FontFamily? = null,
    @JvmField val subtitleFamily: FontFamily? = null,
    @JvmField val captionFamily: FontFamily? = null,
    @JvmField val detailFamily: FontFamily? = null,
)

class ShapeSpec(@JvmField val cornerRadius: Float)

object StyleKit {
    class Swatch(private val value: Long) {
        fun color() = value
    }

    class Palette(val surface: Swatch)

    fun palette(composer: Composer) = Palette(Swatch(androidx.compose.ui.graphics.Color(-1).value))

    val styleKey = Any()

    fun normalize(style: TextStyle) = style
}
