// Stand-in for the 3-D Secure SDK's error reporter (not served).
package gu

fun interface ErrorReporter {
    fun reportError(error: Throwable)
}
