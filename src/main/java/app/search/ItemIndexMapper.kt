package app.search

import kotlin.jvm.internal.Lambda

/**
 * Maps a list index to the key of the item at that index.
 */
class ItemIndexMapper(variant: Int, items: List<*>, keys: ResultKey) : Lambda<Any>(1), (Int) -> Any {
    /**
     * Both variants behave the same: the key is keys(index, items[index]).
     */
    @JvmField val variant: Int = variant
    @JvmField val keys: (Int, Any?) -> Any = keys
    @JvmField val items: List<*> = items

    /**
     * An index outside items throws instead of producing a key.
     */
    override fun invoke(index: Int): Any {
        return keys(index, items[index])
    }
}
