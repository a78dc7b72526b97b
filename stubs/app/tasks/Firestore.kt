// Stand-ins for Firestore's client core as R8 placed it in this package (not served): queries and
// their targets, the client that queues work on its async queue, task listeners that complete a
// result source, and the transaction that records reads and writes until its commit.
package app.tasks

import async.WorkQueue
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import mutations.Mutation
import mutations.SetMutation
import remote.Datastore
import remote.RemoteStore

/** A query of one collection. */
class Query(@JvmField val collection: String) {
    @JvmField
    var cachedTarget: Target? = null

    @JvmField
    val ordering: List<Any?> = emptyList()

    /**
     * The ordering argument is ignored and the target keeps only the collection, whereas
     * Firestore's query target also carries the query's filters, order and limits.
     */
    fun toTarget(ordering: List<Any?>) = Target(collection)
}

class Target(val collection: String)

class Components(@JvmField val remoteStore: RemoteStore)

/** Firestore's client: its components and the async queue its work runs on. */
class QueryClient(datastore: Datastore, @JvmField val queue: WorkQueue) {
    @JvmField
    val components = Components(RemoteStore(datastore))

    /** Documents in the local cache, by key. */
    val cache = HashMap<String, Map<String, Any?>>()

    /** Named queries loaded from bundles, by name. */
    val namedQueries = HashMap<String, Query>()

    var terminated = false

    fun verifyNotTerminated() = check(!terminated) { "The client has already been terminated" }

    fun getNamedQuery(name: String): Task<Query?> = queue.executor.submit { namedQueries[name] } as Task<Query?>

    /** Runs a query on the server: the documents of its collection. */
    @Suppress("UNCHECKED_CAST")
    fun runQuery(query: Query): Task<db.QuerySnapshot> {
        val datastore = components.remoteStore.datastore
        val request = datastore.serializer.encodeQueryTarget(query.toTarget(query.ordering))
        return datastore.channel.run(protos.SharedStatics.runQueryMethod(), request).continueWith { task ->
            db.QuerySnapshot(((task.result as protos.Message).fields["documents"] as List<Map<String, Any?>>).map {
                db.DocumentSnapshot(it["name"] as String, it["fields"] as Map<String, Any?>)
            })
        }
    }

    /** Commits writes outside a transaction. */
    fun write(mutations: ArrayList<*>): Task<Any?> {
        verifyNotTerminated()
        val transaction = PendingTransaction(components.remoteStore.datastore)
        transaction.mutations.addAll(mutations.map { it as Mutation })
        val source = TaskCompletionSource<Any?>()
        // Firestore's client hands these writes to its sync engine on the async queue, writing
        // them locally first. In this stub they skip the local write and go straight to a commit
        // through a one-shot transaction runner.
        app.tasks.TaskDispatcher(1, transaction.retrier(source, queue), transaction).onComplete(com.google.android.gms.tasks.Tasks.forResult(null))
        return source.task
    }
}

/** Completes [source] with a task's result ([kind] 0). */
class TaskSuccessListener(val kind: Int, val source: TaskCompletionSource<Any?>) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = source.setResult(result)
}

/** Fails [source] with a task's failure ([kind] 0). */
class TaskFailureListener(val kind: Int, val source: TaskCompletionSource<Any?>) : OnFailureListener {
    override fun onFailure(e: Exception) = source.setException(e)
}

/** A transaction: the versions of what it read, the writes it will commit, and whether it did. */
class PendingTransaction(val backend: Datastore) {
    val readVersions = LinkedHashMap<String, Long>()
    val mutations = ArrayList<Mutation>()
    var lastWriteError: Exception? = null
    var committed = false

    /** The version a commit must still find for [key]: the one read, or none when not read. */
    fun preconditionFor(key: String): Long? = readVersions[key]

    /** Reads documents, recording their versions; gives their fields (null when missing). */
    fun lookup(keys: List<String>): Task<Map<String, Map<String, Any?>?>> = backend.lookup(keys).continueWith(backend.workerQueue.executor) { task ->
        task.result.mapValues { (key, doc) ->
            readVersions[key] = doc.first
            doc.second
        }
    }

    fun set(key: String, data: Map<String, Any?>) {
        mutations.add(SetMutation(key, preconditionFor(key), data))
    }

    /** A one-shot runner that commits this transaction's writes into [source]. */
    internal fun retrier(source: TaskCompletionSource<Any?>, queue: WorkQueue) =
        transaction.TransactionRetrier(queue, 0) { com.google.android.gms.tasks.Tasks.forResult(null) }.also { it.resultSource = source }
}
