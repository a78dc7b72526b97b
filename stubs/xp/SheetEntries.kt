// Stand-ins for the customer sheet's view states as R8 names them (not served): z1_2 an
// add-payment-method entry (g its payment method code, y its form result).
package xp

open class d2_2

class z1_2(@JvmField val g: String?, @JvmField val y: Any?) : d2_2() {
    var needsConfirmation = false
        private set

    companion object {
        /** copy with its defaults; the one flag the callers set is the confirmation flag. */
        fun g(
            entry: z1_2, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Boolean, h: Boolean, i: Any?, j: Any?,
            k: Boolean, l: Any?, m: Any?, n: Boolean, needsConfirmation: Boolean, o: Any?, mask: Int,
        ) = z1_2(entry.g, entry.y).also { it.needsConfirmation = needsConfirmation }
    }
}
