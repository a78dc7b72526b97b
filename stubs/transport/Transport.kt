// Stand-ins for datatransport's context and event (not served).
package transport

class DeliveryContext(@JvmField val backendName: String)

data class PendingEvent(val name: String, val metadata: Map<String, String> = emptyMap())
