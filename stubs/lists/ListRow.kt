// Stand-in for a bank-linking UI model (not served): a row of a list, by its text; and Kotlin's
// listOf / listOfNotNull as an R8 holder names them (Lists).
package lists

data class ListRow(val text: String)

object Lists {
    /**
     * Copies the array, whereas Kotlin's listOf returns a list backed by it.
     */
    fun of(values: Array<*>): List<Any?> = values.toList()
    fun ofNullable(value: Any?): List<Any?> = listOfNotNull(value)
}
