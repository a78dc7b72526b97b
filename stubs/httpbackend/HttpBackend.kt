// Stand-in for datatransport's HTTP backend (not served): decorate adds the device metadata.
package httpbackend

import android.os.Build
import transport.PendingEvent

class HttpBackend : backends.Backend {
    /**
     * Only two fields are added here, whereas datatransport's decorate adds many more device and
     * locale fields.
     */
    fun decorate(event: PendingEvent) = event.copy(metadata = event.metadata + mapOf("sdk-version" to Build.VERSION.SDK_INT.toString(), "model" to Build.MODEL))
}
