// Compose UI's TextStyle under the name of the renamed lambdas (the one Compose stand-in).
package text

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
