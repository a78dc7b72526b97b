// Stand-in for Compose foundation's interaction source (not served for Android; one Compose
// stand-in): it is only handed on.
package androidx.compose.foundation.interaction

open class MutableInteractionSource
