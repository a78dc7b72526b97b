// Compose UI's semantics modifier (the one Compose stand-in).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object SemanticsModifiers {
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier =
        modifier.element("semantics", mergeDescendants, properties)
}
