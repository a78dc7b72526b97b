// Stand-in for the bank-linking SDK's "closed by the user" result (not served); Kotlin callers
// name its INSTANCE as Java does.
package result

class ClosedResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ClosedResult()
    }
}
