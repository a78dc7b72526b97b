// More Compose UI Modifier and Alignment types as R8 names them (the one Compose stand-in; l_2.kt).
package o1

typealias m_2 = androidx.compose.ui.Modifier.Element
typealias e_2 = androidx.compose.ui.Alignment.Horizontal
typealias f_2 = androidx.compose.ui.Alignment.Vertical
typealias g_2 = androidx.compose.ui.BiasAlignment

/**
 * A composed modifier (Compose UI's ComposedModifier): d makes the modifier it stands for, with a
 * composer (receiver Modifier, composer, changed flags); f9.f_2.n0 (materialize) expands it.
 */
class j_2(@JvmField val d: ey.f_2) : androidx.compose.ui.Modifier.Element("composed", listOf(d))
