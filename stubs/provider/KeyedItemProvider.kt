// Stand-in for Compose foundation's lazy layout item provider (not served for Android): items by
// their keys, and the map from a key back to its index (-1 when absent).
package provider

class KeyedItemProvider(private val keys: List<Any>) {
    class KeyIndexMap(private val keys: List<Any>) {
        fun getIndex(key: Any) = keys.indexOf(key)
    }

    val keyIndexMap = KeyIndexMap(keys)

    fun itemCount() = keys.size

    fun getKey(index: Int) = keys[index]
}
