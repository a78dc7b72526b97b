// Compose UI's unit types as R8 names them (the one Compose stand-in, androidx/compose/ui/unit).
package b3

typealias i_2 = androidx.compose.ui.unit.IntSize
typealias g_2 = androidx.compose.ui.unit.IntOffset
