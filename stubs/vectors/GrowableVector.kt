// Stand-in for Compose runtime's MutableVector (its constructor is internal there): an array that
// grows as items are added.
package vectors

class GrowableVector<T> {
    var content: Array<Any?> = arrayOfNulls(16)
    var size = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }
}
