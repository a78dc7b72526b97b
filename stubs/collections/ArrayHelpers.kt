// kotlin.collections' Array.toList under the name of the renamed lambdas (served).
package collections

object ArrayHelpers {
    fun <T> toList(array: Array<T>): List<T> = array.toList()
}
