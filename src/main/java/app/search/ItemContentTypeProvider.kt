package app.search

import kotlin.jvm.internal.Lambda

/**
 * Content type of the item at an index; always null.
 */
class ItemContentTypeProvider(@JvmField val variant: Int, @JvmField val items: List<*>) : Lambda<Any?>(1), (Int) -> Any? {

    /**
     * Always returns null, so every row has a null content type. An index outside items still
     * throws.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
