package xy

/** Stand-in for kotlinx-coroutines' internal cancellation handler that releases an element. */
fun interface ElementHandler {
    fun handle(element: Any?)
}
