// Compose UI's Modifier and alignments as the renamed callers name them (the one Compose stand-in).
package ui

typealias Modifier = androidx.compose.ui.Modifier
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
