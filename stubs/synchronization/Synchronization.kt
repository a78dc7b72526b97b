// Stand-ins for datatransport's synchronization guard (not served).
package synchronization

fun interface GuardedBlock {
    fun execute(): Any?
}

interface CriticalSectionGuard {
    fun runCriticalSection(block: GuardedBlock): Any?
}
