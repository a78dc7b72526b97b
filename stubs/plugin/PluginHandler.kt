// Stand-in for the Firestore plugin's method-call handler (the plugin's own switch is not in this
// program): it listens on its channel of the engine's messenger and runs transactions
// ("Transaction#create": read the documents of `reads`, then set each of `writes`, committed by
// the transaction runner over the Firestore client; the outcome goes back through
// app.tasks.TaskDispatcher on the main thread), aggregate queries and named queries
// (app.dispatch.DispatchRunnable kinds 8 and 7).
package plugin

import android.os.Handler
import android.os.Looper
import app.dispatch.DispatchRunnable
import app.tasks.TaskDispatcher
import calls.NativeCall
import channels.ChannelReply
import channels.ReplyResult
import com.google.firebase.firestore.FirebaseFirestore
import db.AggregateQuery
import db.AverageField
import db.CountField
import db.FieldPath
import db.StoreQuery
import db.SumField
import firestoreplugin.AggregateRequest
import firestoreplugin.AggregateSource
import firestoreplugin.AggregateType
import firestoreplugin.AppReference
import firestoreplugin.QueryOptions
import firestoreplugin.ResultCallback
import messaging.MessageHandler
import messaging.Messenger
import results.OperationResult
import transaction.TransactionRetrier
import java.util.concurrent.Executors

class PluginHandler(messenger: Messenger, @JvmField val instance: FirebaseFirestore) : MessageHandler {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    private val pool = Executors.newCachedThreadPool()

    init {
        messenger.setMessageHandler(CHANNEL, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: ChannelReply) {
        val call = message as NativeCall
        val result = ReplyResult(reply)
        val callback = object : ResultCallback {
            override fun success(result: Any?) = reply.send(listOf(result))
            override fun error(error: Throwable) = reply.send(listOf("firebase_firestore", error.message, null))
        }
        when (call.method) {
            "Transaction#create" -> {
                val reads = call.argument<List<String>?>("reads") ?: emptyList()
                val writes = call.argument<Map<String, Map<String, Any?>>?>("writes") ?: emptyMap()
                val client = instance.k.client
                TransactionRetrier(client.queue, call.argument<Int?>("maxAttempts") ?: 5, client.components.remoteStore.datastore) { transaction ->
                    transaction.lookup(reads).continueWith { task ->
                        writes.forEach { (key, data) -> transaction.set(key, data) }
                        OperationResult(task.exception)
                    }
                }.run().addOnCompleteListener(TaskDispatcher(5, this, result))
            }
            "AggregateQuery#get" -> {
                val requests = (call.argument<List<Map<String, String?>>>("aggregates")).map {
                    AggregateRequest(AggregateType.valueOf(it.getValue("type")!!), it["field"])
                }
                val fields = requests.map {
                    when (it.type) {
                        AggregateType.COUNT -> CountField()
                        AggregateType.SUM -> SumField(FieldPath.of(it.field!!), "sum")
                        AggregateType.AVERAGE -> AverageField(FieldPath.of(it.field!!), "average")
                    }
                }
                val query = AggregateQuery(StoreQuery(app.tasks.Query(call.argument("path")), instance), fields)
                pool.execute(DispatchRunnable(query, AggregateSource.SERVER, requests, callback, 8))
            }
            "Query#namedQueryGet" -> pool.execute(
                DispatchRunnable(AppReference(instance.app.name), call.argument("name"), callback, QueryOptions("server", null), 7)
            )
            else -> result.error("unimplemented", call.method, null)
        }
    }

    companion object {
        const val CHANNEL = "plugins.flutter.io/firebase_firestore"
    }
}
