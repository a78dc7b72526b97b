// Compose UI's Modifier and Alignment types as R8 names them (the one Compose stand-in).
package o1

typealias o_2 = androidx.compose.ui.Modifier
typealias m_2 = androidx.compose.ui.Modifier.Element
typealias d_2 = androidx.compose.ui.Alignment
typealias e_2 = androidx.compose.ui.Alignment.Horizontal
typealias f_2 = androidx.compose.ui.Alignment.Vertical
typealias g_2 = androidx.compose.ui.BiasAlignment
