// Compose UI's font types as the text lambdas name them (the one Compose stand-in).
package font

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
typealias FontStyle = androidx.compose.ui.text.font.FontStyle
typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
typealias FontFamilyResolver = androidx.compose.ui.text.font.FontFamilyResolver
typealias ImmutableTypefaceResult = androidx.compose.ui.text.font.TypefaceResult.Immutable
