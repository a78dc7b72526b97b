// Stand-in for Firestore's entry point (not served): an app's instance and its client provider
// (`k`; M = call a function with the client), a client on the Firestore replacement.
package com.google.firebase.firestore

import app.tasks.QueryClient
import appcore.App
import async.WorkQueue
import remote.CallProvider
import remote.Channel
import remote.Datastore
import remote.Serializer

class FirebaseFirestore(@JvmField val app: App) {
    class ClientProvider(val client: QueryClient) {
        fun M(function: firestore.ClientFunction): Any? = function.apply(client)
    }

    @JvmField
    val k: ClientProvider = WorkQueue().let { queue ->
        val serializer = Serializer(app.options.projectId ?: "")
        ClientProvider(QueryClient(Datastore(serializer, Channel(CallProvider(queue), queue), queue), queue))
    }

    companion object {
        private val instances = HashMap<String, FirebaseFirestore>()

        @JvmStatic
        fun getInstance(app: App) = synchronized(instances) { instances.getOrPut(app.name) { FirebaseFirestore(app) } }
    }
}
