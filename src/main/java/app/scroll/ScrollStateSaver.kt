/*
 * Reduces a ScrollableListState to a two-element list, index first and then offset, and its shared
 * INSTANCE serves as the save half of ScrollableListState.SAVER.
 */
package app.scroll

import kotlin.jvm.internal.Lambda

/**
 * Сохраняет индекс первого видимого элемента и смещение прокрутки
 */
class ScrollStateSaver(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, state: Any?): Any? {
        val listState = state as ScrollableListState
        return listOf(listState.scrollState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset())
    }

    companion object {
        val INSTANCE: ScrollStateSaver = ScrollStateSaver(2)
    }
}
