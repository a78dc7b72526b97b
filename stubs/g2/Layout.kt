// Compose UI's layout types as R8 names them (the one Compose stand-in, androidx/compose/ui/layout).
package g2

typealias x0_2 = androidx.compose.ui.layout.Placeable
typealias w0_2 = androidx.compose.ui.layout.PlacementScope
typealias n0_2 = androidx.compose.ui.layout.MeasureScope
