// Stand-ins for Compose foundation's lazy layout item content (not served for Android): the
// factory of the items' content (its item provider and saveable state holder), the content cached
// for one item (its key, the index it was last seen at), and the measure scope a lazy layout's
// measure block runs in.
package lazy

class ItemContentFactory(@JvmField val itemProviderFactory: () -> Any?, @JvmField val stateHolder: Any?)

class CachedItemContent(@JvmField val key: Any, @JvmField var lastKnownIndex: Int) {
    var content: Any? = null
}

class LazyMeasureScope(val factory: ItemContentFactory, val scope: layout.SubcomposeScope)
