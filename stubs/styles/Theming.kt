// Stand-ins for the payments SDK's material theming (not served): its colour scheme, and the
// standard typography.
package styles

class MaterialTheming(@JvmField val colorScheme: Any?)

object Typographies {
    val standard = Any()
}
