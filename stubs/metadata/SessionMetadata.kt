// Stand-in for Crashlytics' user metadata of a session (not served): the user id and its store.
package metadata

import java.util.concurrent.atomic.AtomicMarkableReference

class SessionMetadata(@JvmField val store: storage.MetadataStore) {
    @JvmField
    val userIdRef = AtomicMarkableReference<String?>(null, false)
}
