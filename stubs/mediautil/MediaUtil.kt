// Stand-ins for Media3's utilities and listener types (not served).
package mediautil

object Numbers {
    fun constrain(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max))
}

interface ListenerEvent {
    fun invoke(value: Any?)
}

interface ValueConsumer {
    fun accept(value: Any?)
}
