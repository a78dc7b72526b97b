// Compose UI's AnnotatedString under the name of the renamed lambdas, and the range of an inline
// content (its start and end) that they hand on.
package text

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

class RangeHolder(@JvmField val range: Pair<Any?, Any?>)
