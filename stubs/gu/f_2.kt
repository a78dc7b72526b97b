// Stand-in for the 3-D Secure SDK's error reporter (not served).
package gu

fun interface f_2 {
    fun reportError(error: Throwable)
}
