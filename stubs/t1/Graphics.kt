// Compose UI's graphics types as R8 names them (the one Compose stand-in).
package t1

typealias r_2 = androidx.compose.ui.graphics.Color
typealias x0_2 = androidx.compose.ui.graphics.TransformOrigin
