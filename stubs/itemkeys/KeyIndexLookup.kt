package itemkeys

import app.scroll.ItemProvider

/** Stand-in for Compose foundation's lazy-layout key lookup (not served). */
object KeyIndexLookup {
    /** Where the item with [key] is now: [lastKnownIndex] if it is still there (or no key is known), else its new index, if any. */
    fun findIndexByKey(provider: ItemProvider, key: Any?, lastKnownIndex: Int): Int {
        if (key == null || provider.itemCount == 0) return lastKnownIndex
        if (lastKnownIndex < provider.itemCount && key == provider.getKey(lastKnownIndex)) return lastKnownIndex
        val index = provider.getIndex(key)
        return if (index != -1) index else lastKnownIndex
    }
}
