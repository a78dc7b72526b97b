package app.search

import kotlin.jvm.internal.Lambda

/**
 * Content type of the item at an index; always null.
 */
class ItemKeyProvider(@JvmField val variant: Int, @JvmField val items: List<*>) : Lambda<Any?>(1), (Int) -> Any? {

    /**
     * Always returns null, so every row has a null content type. An index outside items still
     * throws.
     */
    override fun invoke(index: Int): Any? {
        val items = this.items
        val variant = this.variant
        when (variant) {
            0 -> {
                when (variant) {
                    0 -> items[index]
                    else -> items[index]
                }
                return null
            }
            else -> {
                when (variant) {
                    0 -> items[index]
                    else -> items[index]
                }
                return null
            }
        }
    }
}
