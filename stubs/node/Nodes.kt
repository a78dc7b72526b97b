// Compose UI's ComposeUiNode.Companion under the name the renamed lambdas give it (the one
// Compose stand-in): the layout node factory and the setters of its measure policy, composition
// locals and key hash; and the renamed lambdas' callbacks of list and top-bar actions.
package node

import androidx.compose.ui.node.a_2

object UiNodeFactories {
    val constructor: () -> Any? = { a_2() }
    val setMeasurePolicy: (Any?, Any?) -> Unit = { node, value -> (node as a_2).measurePolicy = value }
    val setLocals: (Any?, Any?) -> Unit = { node, value -> (node as a_2).locals = value }
    val setCompositeKeyHash: (Any?, Int) -> Unit = { node, value -> (node as a_2).compositeKeyHash = value }
}

/** Hands onAction the top bar's action: kind 4 = back, 5 = edit. */
class IndexedCallback(private val kind: Int, private val onAction: (Any?) -> Any?) : () -> Any? {
    override fun invoke() = onAction(if (kind == 4) "back" else "edit")
}

/** kind 10: the panel header's action hands onSelect nothing selected (null). */
class CallbackAction(private val kind: Int, private val onSelect: (Any?) -> Any?) : () -> Any? {
    override fun invoke() = onSelect(null)
}
