// Compose UI's composed modifier as R8 names it (the one Compose stand-in; l_2.kt).
package o1

/**
 * A composed modifier (Compose UI's ComposedModifier): d makes the modifier it stands for, with a
 * composer (receiver Modifier, composer, changed flags); f9.f_2.n0 (materialize) expands it.
 */
class j_2(@JvmField val d: ey.f_2) : androidx.compose.ui.Modifier.Element("composed", listOf(d))
