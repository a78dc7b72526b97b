// Guava's ImmutableList (not on this build) as Media3's callbacks name it: a read-only list and
// its builder.
package collect

class FrozenList(items: List<Any?>) : List<Any?> by items

class FrozenListBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?) = apply { items += item }

    fun build() = FrozenList(items.toList())
}

object FrozenLists {
    fun builder() = FrozenListBuilder()
}
