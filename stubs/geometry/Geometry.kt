// Compose UI's Offset (two floats packed in a long, x high) and Rect under the names that geometry
// gives them (not served for Android; the one Compose stand-in).
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect

typealias Point = androidx.compose.ui.geometry.Offset

/** Offset as the text-field magnifier names it. */
typealias PackedOffset = androidx.compose.ui.geometry.Offset
