// Stand-ins for the plugin host's bridge types (the host program, not served): its promise, its
// context and its writable map.
package sb

/** A pending call of the host: a(value) settles it; the value is kept for the host to read. */
open class b_2 {
    @JvmField var value: Any? = null
    @JvmField var settled = false

    open fun a(value: Any?) {
        this.value = value
        settled = true
    }

    fun resolve(value: Any?) = a(value)
}

/** The host's context: [a] is its current activity (null when none is shown). */
open class e_2(@JvmField var a: Any?)

/** The host's writable map, which the program fills as a result map. */
open class k_2 : model.CheckoutResult()
