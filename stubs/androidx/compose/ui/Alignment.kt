// Stand-in for Compose UI's Alignment types (not served for Android; one Compose stand-in): only
// passed on to the layouts.
package androidx.compose.ui

interface Alignment {
    interface Horizontal

    interface Vertical
}
