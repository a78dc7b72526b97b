// Stand-ins for the payments SDK's analytics session id and entry (not served).
package analytics

import java.util.UUID

object AnalyticsSession {
    var sessionId: UUID? = null
}

open class AnalyticsEntry

/** The address form's completion event: how far the entry was edited from the suggestion, its country. */
data class AddressCompletedEvent(val editDistance: Int, val country: String, val autocompleted: Boolean)

/** The address form's event reporter: the context it reports in and the events it reported. */
class AddressEventReporter(val workContext: kotlin.coroutines.CoroutineContext) {
    val events = mutableListOf<Any>()
}

class ReportEventTask(private val reporter: AddressEventReporter, private val event: Any, continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        reporter.events += event
    }
}
