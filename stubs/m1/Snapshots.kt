// Stand-ins for Compose runtime's snapshot state observer as R8 names it (the one Compose stand-in;
// no snapshot system is rebuilt): b0_2 keeps the applied change sets not yet handled in b (null, a
// Set, or a List of Sets in the order they were applied) and runs its notifications through the
// executor a; b0_2.a(observer) drains them into `handled` and tells whether any were pending.
// i_2 is a snapshot (only passed on).
package m1

import java.util.concurrent.atomic.AtomicReference

class b0_2(@JvmField val a: (Function0<Unit>) -> Unit) {
    @JvmField val b = AtomicReference<Any?>(null)
    val handled = mutableListOf<Set<*>>()

    companion object {
        @JvmStatic
        fun a(observer: b0_2): Boolean {
            val pending = observer.b.getAndSet(null) ?: return false
            if (pending is Set<*>) observer.handled += pending else (pending as List<*>).forEach { observer.handled += it as Set<*> }
            return true
        }
    }
}

class i_2
