// Play services' and Firestore's precondition helpers (message first, as R8 reordered them).
package checks

object Assertions {
    fun requireState(message: String, condition: Boolean) = check(condition) { message }
}

object Preconditions {
    @JvmStatic
    fun checkNotEmpty(message: String, value: String?): String =
        if (value.isNullOrEmpty()) throw IllegalArgumentException(message) else value
}
