// Compose UI's AnnotatedString under the name of the renamed lambdas (not served for Android; the
// one Compose stand-in).
package p2

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
