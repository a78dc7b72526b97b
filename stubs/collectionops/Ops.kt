// Kotlin collection helpers as R8 holders name them.
package collectionops

object ArrayOps {
    /** filterNotNull */
    fun <T : Any> filterPresent(values: Array<T?>): List<T> = values.filterNotNull()
}

object ListOps {
    /** plus */
    fun combine(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /** plus */
    fun combineAll(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /** firstOrNull */
    fun firstOf(values: List<*>): Any? = values.firstOrNull()
}
