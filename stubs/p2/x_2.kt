// Compose UI's TextOverflow as R8 names it (the one Compose stand-in): the option the String forms
// of app.ui.compose.EllipsisText take between softWrap and maxLines, where Text takes overflow.
package p2

typealias x_2 = androidx.compose.ui.text.style.TextOverflow
