// Stand-in for Compose UI's LayoutNode (not served for Android; part of the one Compose stand-in)
// under the R8 member names the merged lambdas use: w = its modifier node chain, w() = its
// children, X = its layout delegate (the lookahead and the main measure-and-place passes), u() =
// its place order, J() and z() = invalidating its layer and requesting its relayout.
package androidx.compose.ui.node

import modifier.ChainNode
import nodes.AheadCoordinator
import vectors.GrowableVector

class LayoutNode {
    /** The modifier nodes from head to tail, over the coordinator that places the children. */
    class NodeChain(@JvmField val head: ChainNode?, @JvmField val tail: ChainNode, @JvmField val innerCoordinator: AheadCoordinator)

    /** One measure-and-place pass of a node: its place order now and before, and its usage by the parent. */
    class PlacePass {
        var previousOrder = Int.MAX_VALUE
        var placeOrder = Int.MAX_VALUE
        var usage = 0
        var placed = true
            private set

        fun markNotPlaced() {
            placed = false
        }
    }

    class LayoutDelegate {
        var aheadPass: PlacePass? = null
        val mainPass = PlacePass()
    }

    @JvmField
    var w = NodeChain(null, ChainNode(0), AheadCoordinator {})
    private val children = GrowableVector<LayoutNode>()

    @JvmField
    val X = LayoutDelegate()
    var layerInvalidations = 0
        private set
    var relayoutRequests = 0
        private set

    fun w() = children

    fun u() = X.mainPass.placeOrder

    /**
     * Only counts; unlike Compose, no layer is redrawn, and z() schedules no relayout either.
     */
    fun J() {
        layerInvalidations++
    }

    fun z() {
        relayoutRequests++
    }
}
