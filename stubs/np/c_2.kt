// Stand-in for the bank-linking SDK's logger as R8 names it (not served): it writes to Logcat and
// keeps its error messages (b = error).
package np

class c_2(private val tag: String) : e_2 {
    val errors = mutableListOf<String>()

    fun b(message: String, error: Throwable?) {
        errors += message
        android.util.Log.e(tag, message, error)
    }
}
