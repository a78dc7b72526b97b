// Stand-ins for Compose UI's layout protocol (not served for Android; part of the one Compose
// stand-in, see androidx/compose/runtime/Runtime.kt). A node that has a size carries a Measurable
// (Node.measurable); a SubcomposeLayout measures through its policy, whose subcompositions lay
// out their content as children of the layout's node and hand back those children's Measurables.
package androidx.compose.ui.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.packInts

fun interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

/** A measured node; [position] is where its parent placed it; a and b are R8 names. */
open class Placeable(val width: Int, val height: Int) {
    var position: IntOffset? = null
    val a: Int get() = width
    val b: Int get() = height
}

open class PlacementScope {
    fun Placeable.place(x: Int, y: Int) {
        position = IntOffset(packInts(x, y))
    }

    companion object {
        /** R8 name: places at a packed IntOffset (zIndex is not kept). */
        @JvmStatic
        fun c(placeable: Placeable, position: Long, zIndex: Float) {
            placeable.position = IntOffset(position)
        }
    }
}

interface MeasureScope {
    /**
     * Always Ltr in this stub; in Compose the direction comes from the layout.
     */
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<out Any, Int>

    fun placeChildren()
}

interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: () -> Unit): List<Measurable>

    fun layout(width: Int, height: Int, alignmentLines: Map<out Any, Int>, placementBlock: PlacementScope.() -> Unit): MeasureResult
}

fun SubcomposeLayout(modifier: Modifier = Modifier, measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult) {
    val composer = currentComposer as ComposerImpl
    val node = composer.emit("SubcomposeLayout", modifier, measurePolicy)
    val scope = object : SubcomposeMeasureScope {
        override fun subcompose(slotId: Any?, content: () -> Unit): List<Measurable> {
            // Drops and recomposes the slot on every call, so nothing of its earlier
            // subcomposition is kept; Compose reuses the slot's composition.
            node.children.removeAll { it.name == "Subcomposition" && it.values == listOf(slotId) }
            val slot = composer.within(node) { composer.emit("Subcomposition", null, slotId, content = content) }
            return slot.children.mapNotNull { it.measurable }
        }

        override fun layout(width: Int, height: Int, alignmentLines: Map<out Any, Int>, placementBlock: PlacementScope.() -> Unit) =
            object : MeasureResult {
                override val width = width
                override val height = height
                override val alignmentLines = alignmentLines

                override fun placeChildren() = PlacementScope().placementBlock()
            }
    }
    node.measurable = Measurable { constraints ->
        val result = scope.measurePolicy(constraints)
        // Places the children inside measure; Compose runs the placement block in a later
        // placement pass.
        result.placeChildren()
        Placeable(result.width, result.height)
    }
}
