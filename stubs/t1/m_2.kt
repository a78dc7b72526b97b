// Compose UI's Brush under its R8 name (the one Compose stand-in).
package t1

typealias m_2 = androidx.compose.ui.graphics.Brush
