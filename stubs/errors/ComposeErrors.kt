// Compose runtime's invalidApplier (it throws, as there).
package errors

object ComposeErrors {
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
