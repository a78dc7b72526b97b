// Stand-ins for the SDKs' logger types as R8 names them (not served): e_2 a logger, c_2 one that
// writes to Logcat and keeps its error messages (b = error).
package np

interface e_2 {
    fun b(message: String, error: Throwable?)
}

class c_2(private val tag: String) : e_2 {
    val errors = mutableListOf<String>()

    override fun b(message: String, error: Throwable?) {
        errors += message
        android.util.Log.e(tag, message, error)
    }
}
