// Stand-ins for Compose UI's node internals (not served for Android): coordinators, the lookahead
// and main placement passes of a layout node, delegating and semantics nodes, and the node helpers.
package nodes

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.LayoutNode
import app.actions.LocalValueNode
import graphics.DrawCanvas
import modifier.ChainNode
import semantics.SemanticsSettings
import vectors.GrowableVector

/** A measured layout whose children are placed by placeChildren. */
fun interface MeasureResult {
    fun placeChildren()
}

open class AheadCoordinator(private val result: MeasureResult) {
    fun measureResult() = result
}

/** What a placement pass changes on its node: the next order it hands out. */
class LayoutState(val node: LayoutNode) {
    var nextAheadOrder = 0
    var nextPlaceOrder = 0
}

/** A placement pass; forEachOwner runs an action on each child whose alignment lines it owns. */
open class PlacementPass(val layoutState: LayoutState) {
    fun forEachOwner(action: (LayoutNode) -> Unit) {
        val children = layoutState.node.w()
        for (index in 0 until children.size) action(children.content[index] as LayoutNode)
    }
}

class AheadPlacement(layoutState: LayoutState) : PlacementPass(layoutState)

class MainPlacement(layoutState: LayoutState) : PlacementPass(layoutState)

/** The actions around a placement: each marks the child's alignment lines as read or not. */
object ChildActions {
    val linesRead = mutableMapOf<LayoutNode, Boolean>()
    val AHEAD_START: (LayoutNode) -> Unit = { linesRead[it] = false }
    val AHEAD_END: (LayoutNode) -> Unit = { linesRead[it] = true }
    val PLACE_START: (LayoutNode) -> Unit = { linesRead[it] = false }
    val PLACE_END: (LayoutNode) -> Unit = { linesRead[it] = true }
}

open class DelegateHolderNode(kindSet: Int, val firstDelegate: ChainNode?) : ChainNode(kindSet)

/** A node that adds semantics: it may clear those of its descendants or merge them. */
interface SemanticsContributor {
    fun clearsDescendants(): Boolean
    fun mergesDescendants(): Boolean
    fun applyTo(settings: SemanticsSettings)
}

open class DrawingCoordinator(private val draw: (DrawCanvas) -> Unit) {
    fun drawContent(canvas: DrawCanvas) = draw(canvas)
}

object NodeFunctions {
    /** The value the node provides for the local, else the local's default. */
    fun readLocal(node: LocalValueNode, local: CompositionLocal<*>): Any? =
        if (node.locals.containsKey(local)) node.locals[local] else local.defaultValue

    /** Takes the last node off the stack; null when there is none. */
    fun pop(stack: GrowableVector<ChainNode>?): ChainNode? {
        if (stack == null || stack.size == 0) return null
        return stack.content[--stack.size] as ChainNode
    }
}
