// Stand-ins for the views and callables that app.listeners' merged listeners name unqualified
// (unidentified library, not served): a platform view whose channel sends events with their
// arguments, and a callable.
package app.listeners

class EventHolder {
    class Channel {
        val sent = mutableListOf<Triple<String, Any?, Any?>>()

        fun send(event: String, arguments: Any?, callback: Any?) {
            sent += Triple(event, arguments, callback)
        }
    }

    @JvmField
    val channel = Channel()
}

fun interface Delegate {
    fun call(): Any?
}
