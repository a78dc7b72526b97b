// Stand-in for Firestore's local-cache reads (kind 1: a document by key; 2: whether it is cached).
package tasks

import java.util.concurrent.Callable

class ClientCallable(val kind: Int, val client: app.tasks.QueryClient, val key: String) : Callable<Any?> {
    override fun call(): Any? = if (kind == 1) client.cache[key] else key in client.cache
}
