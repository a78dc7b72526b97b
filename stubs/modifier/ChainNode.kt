// Stand-in for Compose UI's Modifier.Node (not served for Android): the kinds of the node itself,
// of it and all after it (aggregate), the next node of the chain and the next delegate of its owner.
package modifier

open class ChainNode(val kindSet: Int) {
    var aggregateKindSet = kindSet
    var next: ChainNode? = null
    var nextDelegate: ChainNode? = null
}
