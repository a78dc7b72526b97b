// Compose foundation's padding and arrangements as the lazy layouts' callers name them (the one
// Compose stand-in; the arrangements are layout/'s).
package spacing

typealias Padding = androidx.compose.foundation.layout.PaddingValues
typealias HorizontalArrangement = layout.HorizontalArrangement
typealias VerticalArrangement = layout.VerticalArrangement
