// Stand-in for the bank-linking SDK's account picker view model as R8 names it (not served): s sets
// its state through a reducer, B is its logger.
package app.ui.content

import androidx.lifecycle.ViewModel

class k0_2(initial: lq.s_2, @JvmField val B: np.e_2) : ViewModel() {
    var state: lq.s_2 = initial
        private set

    /** What the follow-up of each click reported: previous ids, selected ids, pane. */
    val selectionEvents = mutableListOf<List<Any?>>()

    fun s(reducer: (lq.s_2) -> lq.s_2) {
        state = reducer(state)
    }
}
