// An R8 outline before a forced null-pointer failure: it does nothing of its own.
package support

object Values {
    fun consume(value: Any?) {}
}
