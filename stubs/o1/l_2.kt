// Compose UI's Modifier as R8 names it (l_2.c = Modifier.Companion): the one Compose stand-in.
package o1

typealias l_2 = androidx.compose.ui.Modifier

typealias o_2 = androidx.compose.ui.Modifier
