// Stand-ins for Compose UI's graphics types (not served for Android; part of the one Compose
// stand-in): a Color is its packed value; a Shape is only passed on.
package androidx.compose.ui.graphics

data class Color(val value: Long)

interface Shape
