// Stand-in for the payments SDK's logger (not served): it keeps what it logs.
package logging

class ConsoleLogger {
    val lines = mutableListOf<String>()

    fun info(message: String) {
        lines += message
    }

    fun error(message: String, error: Throwable) {
        lines += "$message: $error"
    }
}
