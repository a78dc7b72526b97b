// Stand-ins for the bank-linking SDK's account picker as R8 names it (not served): s_2 its state (b
// the async payload, whose a() is a p_2; e the selected account ids), p_2 the payload (d the
// selection mode, f the accounts' pane), c0_2 the reducer that stores a selection, x_2 the
// follow-up after a click (it reports the selection to the view model), o_2 the content type of
// each account row.
package lq

import app.ui.content.k0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

enum class SelectionMode { Single, Multiple }

class p_2(@JvmField val d: SelectionMode, @JvmField val f: Any?)

class s_2(@JvmField val b: or.Async, @JvmField val e: Set<*>)

class c0_2(private val kind: Int, private val selected: Set<*>) : (s_2) -> s_2 {
    override fun invoke(state: s_2) = s_2(state.b, selected)
}

class x_2(
    private val selected: Set<*>,
    private val previous: Set<*>,
    private val viewModel: k0_2,
    private val pane: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.selectionEvents += listOf(previous, selected, pane)
        return Unit
    }
}

class o_2(private val keyOf: (Int, Any?) -> Any?, private val items: List<Any?>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyOf(index, items[index])
}
