// Stand-ins for the payments SDK's analytics session id and entry (not served).
package analytics

import java.util.UUID

object AnalyticsSession {
    var sessionId: UUID? = null
}

open class AnalyticsEntry
