// Compose UI's font types under the names of the renamed lambdas (the one Compose stand-in).
package fonts

typealias FontFamilySpec = androidx.compose.ui.text.font.FontFamily
typealias FontListFamily = androidx.compose.ui.text.font.FontListFontFamily
typealias FontSpec = androidx.compose.ui.text.font.Font
typealias Weight = androidx.compose.ui.text.font.FontWeight
