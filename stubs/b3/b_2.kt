// Stand-in for Compose UI's Density as R8 names it (not served for Android).
package b3

class b_2(override val density: Float, override val fontScale: Float) : androidx.compose.ui.unit.Density
