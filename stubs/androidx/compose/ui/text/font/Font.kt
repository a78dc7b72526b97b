// Stand-ins for Compose UI's font types (not served for Android; part of the one Compose
// stand-in): only passed on to the text.
package androidx.compose.ui.text.font

open class FontFamily

data class FontWeight(val weight: Int)

enum class FontStyle { Normal, Italic }
