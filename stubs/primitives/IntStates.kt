package primitives

/** Compose runtime's mutableIntStateOf as an R8 holder names it (the one Compose stand-in). */
object IntStates {
    fun intStateOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)
}
