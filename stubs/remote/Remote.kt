// Stand-ins for Firestore's remote layer (the gRPC channel is not served): a call goes as an HTTP
// POST of the request's JSON to the Firestore replacement, whose base URL is the system property
// `firestore.url` (replacement/FirestoreServer); an answer other than 200 fails the call with its
// status code.
package remote

import async.WorkQueue
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import db.ErrorCode
import db.StoreException
import mutations.Mutation
import mutations.SetMutation
import mutations.VerifyWrite
import org.json.JSONObject
import protos.Message
import protos.QueryTarget
import protos.StructuredQuery
import protos.Write
import rpc.RpcMethod
import java.net.HttpURLConnection
import java.net.URL

/** A started call of one method on the replacement. */
class RpcCall(private val base: String, private val method: RpcMethod) {
    fun send(request: Message): Message {
        val connection = URL("$base/${method.fullName}").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(request.toJson().toString().toByteArray()) }
        val status = connection.responseCode
        val body = (if (status == 200) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
        if (status != 200) {
            val error = JSONObject(body)
            throw StoreException(error.optString("message"), ErrorCode.valueOf(error.getString("code")))
        }
        return method.responseMarshaller!!.parse(JSONObject(body))
    }
}

/** Gives calls once the channel is ready (channelTask). */
class CallProvider(@JvmField val workerQueue: WorkQueue) {
    @JvmField
    val channelTask: Task<Any?> = Tasks.call(workerQueue.executor) { System.getProperty("firestore.url") }
}

/** Starts a call of [method] once the channel is ready. */
class CallContinuation(val kind: Int, val provider: CallProvider, val method: RpcMethod) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(RpcCall(task.result as String, method))
}

/** Sends [request] on the started call and completes [source] with the answer or the failure. */
class CallListener(val channel: Channel, val source: TaskCompletionSource<Any>, val request: Message, val kind: Int) :
    OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            source.setException(task.exception!!)
            return
        }
        try {
            source.setResult((task.result as RpcCall).send(request))
        } catch (e: StoreException) {
            source.setException(e)
        } catch (e: Exception) {
            source.setException(StoreException(e.toString(), ErrorCode.UNAVAILABLE))
        }
    }
}

class Channel(@JvmField val callProvider: CallProvider, @JvmField val workerQueue: WorkQueue) {
    /** Runs one call of [method] and gives its answer. */
    fun run(method: RpcMethod, request: Message): Task<Any> {
        val source = TaskCompletionSource<Any>()
        callProvider.channelTask.continueWithTask(workerQueue.executor, CallContinuation(0, callProvider, method))
            .addOnCompleteListener(workerQueue.executor, CallListener(this, source, request, 3))
        return source.task
    }
}

/** Encodes documents, writes and queries for the wire. */
class Serializer(projectId: String) {
    /**
     * The database is always (default) here, unlike Firestore's serializer, which names the
     * database of the client's database id.
     */
    val databaseName = "projects/$projectId/databases/(default)"

    fun name(key: String) = "$databaseName/documents/$key"

    fun encodeWrite(write: Mutation): Write = Write().apply {
        when (write) {
            is VerifyWrite -> fields["verify"] = name(write.key)
            is SetMutation -> fields["update"] = mapOf("name" to name(write.key), "fields" to write.data)
        }
        if (write.precondition != null) {
            fields["currentDocument"] = if (write.precondition == 0L) mapOf("exists" to false) else mapOf("updateTime" to write.precondition)
        }
    }

    fun encodeQueryTarget(target: app.tasks.Target) =
        QueryTarget("$databaseName/documents", StructuredQuery().apply { fields["from"] = listOf(mapOf("collectionId" to target.collection)) })
}

class Datastore(@JvmField val serializer: Serializer, @JvmField val channel: Channel, @JvmField val workerQueue: WorkQueue) {
    /** Reads documents: their versions by key (0 for a missing one) and their fields. */
    @Suppress("UNCHECKED_CAST")
    fun lookup(keys: List<String>): Task<Map<String, Pair<Long, Map<String, Any?>?>>> =
        channel.run(protos.SharedStatics.batchGetMethod(), protos.BatchGetRequest().apply { fields["documents"] = keys.map(serializer::name) })
            .continueWith(workerQueue.executor) { task ->
                val found = (task.result as Message).fields["documents"] as List<Map<String, Any?>>
                // Answers are paired with keys by position, so they must come back in request
                // order; Firestore's Datastore instead matches each returned document to its key
                // by name.
                keys.zip(found).associate { (key, doc) ->
                    key to (((doc["updateTime"] as Number?)?.toLong() ?: 0L) to doc["fields"] as Map<String, Any?>?)
                }
            }
}

class RemoteStore(@JvmField val datastore: Datastore) {
    @JvmField
    var networkEnabled = true
}
