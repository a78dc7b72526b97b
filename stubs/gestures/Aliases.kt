// Compose foundation's scrolling types as the list-state copy names them (the one Compose stand-in).
package gestures

typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState
typealias DefaultScrollableState = androidx.compose.foundation.gestures.DefaultScrollableState
typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
