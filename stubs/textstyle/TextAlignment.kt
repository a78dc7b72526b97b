// Compose UI's TextAlign under the name of the renamed lambdas.
package textstyle

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
