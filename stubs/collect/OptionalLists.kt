// kotlin.collections.listOfNotNull under the name of the renamed lambdas (served).
package collect

object OptionalLists {
    fun of(element: Any?): List<Any> = listOfNotNull(element)
}
