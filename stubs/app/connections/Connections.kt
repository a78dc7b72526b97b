package app.connections

/**
 * Stand-in for an unidentified library singleton that the activity finisher
 * (app/host/DeferredAction) reads and does not use.
 */
object Connections {
    @JvmStatic
    val instance: Connections get() = this
}
