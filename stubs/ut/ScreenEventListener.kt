package ut

/** Stand-in for the payments SDK's screen event listener (not served). */
fun interface ScreenEventListener {
    fun onScreenEvent(event: String)
}
