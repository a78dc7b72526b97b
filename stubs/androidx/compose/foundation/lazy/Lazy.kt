// Stand-ins for Compose foundation's lazy list (not served for Android; part of the one Compose
// stand-in, see androidx/compose/runtime/Runtime.kt). A LazyListIntervalContent keeps the items
// that a LazyListScope block declares, in order, each with its key and content type; `compose`
// lays every item out through a composer (nothing is lazy here: all items are shown).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

interface LazyItemScope


/** The program's own copy of the lazy-list state (app/scroll). */
typealias LazyListState = app.scroll.ScrollableListState

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: Function3<LazyItemScope, Composer, Int, Any?>)

    fun items(
        count: Int,
        key: ((Int) -> Any)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>
    )

    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: Function3<LazyItemScope, Composer, Int, Any?>)
}


class LazyListIntervalContent : LazyListScope, LazyItemScope {
    class Item(val key: Any?, val contentType: Any?, val sticky: Boolean, val content: (Composer) -> Any?)

    val items = mutableListOf<Item>()

    override fun item(key: Any?, contentType: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>) {
        items += Item(key, contentType, false) { content(this, it, 0) }
    }

    override fun items(
        count: Int,
        key: ((Int) -> Any)?,
        contentType: (Int) -> Any?,
        itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>
    ) {
        for (index in 0 until count) {
            items += Item(key?.invoke(index), contentType(index), false) { itemContent(this, index, it, 0) }
        }
    }

    override fun stickyHeader(key: Any?, contentType: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>) {
        // In this stub the sticky flag is only recorded and the header is laid out in order like
        // any item, while Compose's lazy list keeps a sticky header pinned at the top while its
        // section scrolls.
        items += Item(key, contentType, true) { content(this, it, 0) }
    }

    /** R8 name (p0.j_2.l3): items whose content is a composable lambda (composableLambdaInstance). */
    fun l3(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
        items(count, key, contentType) { scope, index, composer, changed -> itemContent.invoke(scope, index, composer, changed) }

    /** Lays out every item, in order. */
    fun compose(composer: Composer) {
        for (item in items) item.content(composer)
    }
}
