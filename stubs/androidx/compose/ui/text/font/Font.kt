// Stand-ins for Compose UI's font types (not served for Android; part of the one Compose
// stand-in): a family is only passed on to the text, or lists its fonts; a font of a resource
// keeps its id, weight and style. DEFAULT is the R8 name of FontFamily.Default.
package androidx.compose.ui.text.font

open class FontFamily {
    companion object {
        /**
         * A plain FontFamily in this stub; in Compose, Default is a system font family.
         */
        val Default = FontFamily()
        val DEFAULT get() = Default
    }
}

data class FontListFontFamily(val fonts: List<Font>) : FontFamily()

interface Font

data class ResourceFont(val resId: Int, val weight: FontWeight, val style: Int) : Font

data class FontWeight(val weight: Int)

enum class FontStyle {
    Normal, Italic;

    val value: Int get() = ordinal
}

/** Which styles the platform may synthesize, by its value. */
data class FontSynthesis(val value: Int)

/** A resolved typeface: immutable results are not tracked further. */
abstract class TypefaceResult(val value: Any?) {
    class Immutable(value: Any?) : TypefaceResult(value)
    class Async(value: Any?) : TypefaceResult(value)
}

/** Resolves a font to a typeface result (style and synthesis by value). */
fun interface FontFamilyResolver {
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): TypefaceResult
}
