/*
 * Routes Play services task completions to one of several handlers chosen by the kind code. Kinds
 * 0 and 1 drive a transaction commit. Kind 2 forwards an intent, kind 3 looks up a wallet token by
 * its card's last four digits, and kind 4 reports a native call's outcome to a method channel. Any
 * other kind posts an operation's result map to a main-thread handler. Kind 1 builds and sends a
 * commit request, then registers a new kind-0 dispatcher, so the commit's outcome flows back
 * through this class into the retrier's result source or its failure handler.
 */
package app.tasks

import android.content.Intent
import android.util.Log

import appcore.TaskContinuationDispatcher
import async.ExecutorHolder
import calls.NativeCall
import channels.MethodResult
import checks.Assertions
import collections.ResultMap

import com.bumptech.glide.c_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import continuations.ContinuationDispatcher
import database.PluginException
import dbcore.ErrorCodes
import dbcore.StoreDatabaseException
import errors.ErrorReporter
import functions.ResultCallback
import marshal.ProtoMarshaller
import messaging.IntentHandler
import mutations.VerifyWrite
import plugin.PluginHandler
import protos.CommitRequestProto
import protos.CommitResponseProto
import protos.SharedStatics
import remote.CallContinuation
import remote.CallListener
import results.OperationResult
import rpc.RpcMethod
import rpc.RpcMethodType
import runnables.RunnableDispatcher
import transaction.TransactionRetrier

import java.util.HashMap
import java.util.HashSet

/**
 * Completion listener whose behaviour is selected by [kind]; [target] and [extra]
 * carry the objects the selected branch works on.
 */
class TaskDispatcher(val kind:Int, val target:Any, val extra:Any) :
    OnCompleteListener<Any?> {
    /**
     * Each branch casts target and extra to the types it expects, so the constructor must pair
     * them with that kind. A mismatch fails with a ClassCastException only when the task
     * completes.
     */
    override fun onComplete(task: Task<Any?>) {
        when(kind) {
            0->{
                // Kind 0 runs after the commit task that kind 1 registers. On success it passes
                // the result of the update task held in extra, not the commit task's own result,
                // to the retrier's result source.
                if (task.isSuccessful) {
                    (target as TransactionRetrier).resultSource
                        .setResult((extra as Task<*>).result)
                } else {
                    (target as TransactionRetrier).handleFailure(task)
                }
            }
            1->{
                // Kind 1 runs when the update task completes. A failed task goes straight to the
                // retrier's failure handler and nothing is committed.
                if (!task.isSuccessful) {
                    (target as TransactionRetrier).handleFailure(task)
                } else {
                    val transaction = extra as PendingTransaction
                    // This rejects a second commit of the same transaction. committed is set to
                    // true further down, just before the request is built.
                    Assertions.requireState(
                        "A transaction object cannot be used after its update callback has been invoked.",
                        !transaction.committed
                    )
                    // A write error recorded during the update callback fails the commit at once,
                    // without contacting the backend.
                    val exc = transaction.lastWriteError
                    val continueWithTask = if (exc != null) {
                        Tasks.forException<Any?>(exc)
                    } else {
                        // documents that were read but not written are verified at commit time
                        val unwrittenKeys = HashSet(transaction.readVersions.keys)
                        for (write in transaction.mutations) {
                            unwrittenKeys.remove(write.key)
                        }
                        // For example, if keys A and B were read and only A was written, the set
                        // left is {B}. One VerifyWrite for B, carrying B's precondition, is then
                        // appended to the mutations.
                        for (key in unwrittenKeys) {
                            transaction.mutations.add(VerifyWrite(key, transaction.preconditionFor(key)))
                        }
                        // The flag is set before the request is sent, so the assertion above
                        // rejects a later pass even if the network call fails.
                        transaction.committed = true
                        val backend = transaction.backend
                        val list = transaction.mutations
                        val builder = CommitRequestProto.newBuilder()
                        val databaseName = backend.serializer.databaseName
                        builder.e()
                        CommitRequestProto.setDatabase(builder.b as CommitRequestProto, databaseName)
                        // Writes are encoded in list order, so the verify writes appended above
                        // come after the transaction's own mutations in the request.
                        for (write in list) {
                            val encodedWrite = backend.serializer.encodeWrite(write)
                            builder.e()
                            CommitRequestProto.addWrite(builder.b as CommitRequestProto, encodedWrite)
                        }
                        val channel = backend.channel
                        // the commit method descriptor is built once and cached
                        var commitMethod = SharedStatics.commitMethod
                        // The first read outside the lock skips locking once the descriptor
                        // exists. The second read inside the lock stops two threads from each
                        // building one.
                        if (commitMethod == null) {
                            synchronized(SharedStatics::class.java) {
                                commitMethod = SharedStatics.commitMethod
                                if (commitMethod == null) {
                                    val methodBuilder = RpcMethod.newBuilder()
                                    // A unary call sends exactly one request message and receives
                                    // exactly one response message.
                                    methodBuilder.methodType = RpcMethodType.UNARY
                                    methodBuilder.fullName = RpcMethod.buildFullName(
                                        "google.firestore.v1.Firestore",
                                        "Commit"
                                    )
                                    methodBuilder.localTracing = true
                                    val defaultRequest = CommitRequestProto.defaultInstance()
                                    // The marshallers are built from the default instances, so
                                    // requests and responses are serialized and parsed as these
                                    // proto types.
                                    methodBuilder.requestMarshaller = ProtoMarshaller(defaultRequest)
                                    val defaultResponse = CommitResponseProto.defaultInstance()
                                    methodBuilder.responseMarshaller = ProtoMarshaller(defaultResponse)
                                    commitMethod = methodBuilder.build()
                                    SharedStatics.commitMethod = commitMethod
                                }
                            }
                        }
                        val request = builder.c() as CommitRequestProto
                        val taskCompletionSource = TaskCompletionSource<Any>()
                        // The call starts only after channelTask completes, and its outcome
                        // reaches taskCompletionSource through CallListener.
                        channel.callProvider.channelTask.continueWithTask(
                            channel.callProvider.workerQueue.executor,
                            CallContinuation(0, channel.callProvider, commitMethod!!)
                        ).addOnCompleteListener(
                            channel.workerQueue.executor,
                            CallListener(channel, taskCompletionSource, request, 3)
                        )
                        // The response is mapped through the backend's continuations. Kind 0 later
                        // checks only whether this chain succeeded or failed and never reads its
                        // value.
                        taskCompletionSource.task.continueWith(backend.workerQueue.executor, ContinuationDispatcher(backend, 23))
                            .continueWithTask(ExecutorHolder.directExecutor, TaskContinuationDispatcher(20))
                    }
                    // Whether the commit failed early or was sent, its outcome comes back to this
                    // class as kind 0 on the retrier's queue executor. The update task is passed
                    // along as extra.
                    continueWithTask.addOnCompleteListener(
                        (target as TransactionRetrier).queue.executor,
                        TaskDispatcher(0, target, task)
                    )
                }
            }
            // Kind 2 ignores the task's outcome and always forwards the intent held in extra to
            // the handler.
            2->{
                val message:Intent = extra as Intent
                target as IntentHandler
                target.handleIntent(message)
            }
            // Kind 3 searches the fetched tokens for one whose funding card's last four digits
            // equal target, then reports the match through the callback.
            3->{
                val cardLastFour = target as String
                val callback = extra as ResultCallback
                if (!task.isSuccessful) {
                    Log.e(
                        "StripeTapAndPay",
                        "Unable to fetch existing tokens from Google TapAndPay."
                    )
                    // A failed token fetch reports false with no data and no error.
                    callback.onResult(false, null, null)
                } else {
                    val tokens = task.result as List<*>
                    // TokenInfo is read reflectively so the TapAndPay dependency stays optional
                    var token: Any? = null
                    // The first match wins. A token whose reflective lookup throws is logged and
                    // skipped, and the search goes on with the next one.
                    for (i in tokens) {
                        try {
                            if (Class.forName("com.google.android.gms.tapandpay.issuer.TokenInfo")
                                    .getMethod("getFpanLastFour").invoke(
                                    i
                                ) as String == cardLastFour
                            ) {
                                token = i
                                break
                            }
                        } catch (e: Exception) {
                            Log.e(
                                "StripeTapAndPay",
                                "There was a problem finding the class com.google.android.gms.tapandpay.issuer.TokenInfo. Make sure you've included Google's TapAndPay dependency."
                            )
                        }
                    }
                    // When a match exists, the callback receives true even if reflection throws
                    // while the map is being filled. In that case the map holds only the entries
                    // set before the exception.
                    if (token != null) {
                        val activeTokenMap: MutableMap<String, Any?> = ResultMap()
                        try {
                            val tokenInfoClass =
                                Class.forName("com.google.android.gms.tapandpay.issuer.TokenInfo")
                            val issuerTokenID =
                                tokenInfoClass.getMethod("getIssuerTokenId").invoke(token) as String
                            activeTokenMap["id"] = issuerTokenID
                            val fpanLastFour =
                                tokenInfoClass.getMethod("getFpanLastFour").invoke(token) as String
                            activeTokenMap["cardLastFour"] = fpanLastFour
                            // The same funding-card digits are stored under both the cardLastFour
                            // and fpanLastFour keys.
                            activeTokenMap["fpanLastFour"] = fpanLastFour
                            activeTokenMap["dpanLastFour"] =
                                tokenInfoClass.getMethod("getDpanLastFour").invoke(token) as String
                            activeTokenMap["issuer"] =
                                tokenInfoClass.getMethod("getIssuerName").invoke(token) as String
                            activeTokenMap["status"] = c_2.U(
                                tokenInfoClass.getMethod(
                                    "getTokenState"
                                ).invoke(token) as Int
                            )
                            activeTokenMap["network"] =
                                tokenInfoClass.getMethod("getNetwork").invoke(token) as Int
                            activeTokenMap["serviceProvider"] = tokenInfoClass.getMethod(
                                "getTokenServiceProvider"
                            ).invoke(token) as Int
                        } catch (e: java.lang.Exception) {
                            Log.e(
                                "StripeTapAndPay",
                                "There was a problem finding the class com.google.android.gms.tapandpay.issuer.TokenInfo. Make sure you've included Google's TapAndPay dependency."
                            )
                        }
                        callback.onResult(true, activeTokenMap, null)
                    } else {
                        // When no token matches, the callback gets false, the same as when the
                        // fetch fails.
                        callback.onResult(false, null, null)
                    }
                }
            }
            // Kind 4 answers a method-channel call. On success the task result is passed through
            // unchanged. On failure it becomes a PluginException whose code, message and details
            // are sent as the error.
            4->{
                if (task.isSuccessful) {
                    (target as MethodResult).success(task.result)
                } else {
                    val error: PluginException
                    val failure = task.exception
                    // A PluginException is used as is, and a database exception is mapped through
                    // its error code. Anything else, including a null exception, is logged with
                    // the native method name and wrapped as a message-only exception.
                    if (failure is PluginException) {
                        error = failure
                    } else if (failure is StoreDatabaseException) {
                        val code = ErrorCodes.codeOf(
                            failure
                        )
                        error = PluginException.fromErrorCode(code)
                    } else {
                        Log.e(
                            "firebase_database",
                            "An unknown error occurred handling native method call " + (extra as NativeCall).method,
                            failure
                        )
                        error = if (failure == null) {
                            PluginException.fromMessage(null)
                        } else {
                            PluginException.fromMessage(failure.message)
                        }
                    }
                    (target as MethodResult).error(error.errorCode, error.errorMessage, error.errorDetails)
                }
            }
            else->{
                // Other kinds read the result as an OperationResult. An exception on either the
                // task or the result counts as failure, and the task's own exception is used first
                // when both are present.
                val handler = target as PluginHandler
                val hashMap: HashMap<String, Any> = HashMap()
                if (task.exception == null && (task.result as OperationResult).exception == null) {
                    if (task.result != null) {
                        hashMap["complete"] = true
                    }
                } else {
                    val exception: Exception? =
                        if (task.exception != null) task.exception else (task.result as OperationResult).exception
                    val app = handler.instance.app
                    app.checkNotDeleted()
                    hashMap["appName"] = app.name
                    hashMap["error"] = ErrorReporter.toMap(exception)
                }
                // The map is delivered on the main thread through the handler, paired with extra
                // inside a kind-8 RunnableDispatcher.
                handler.mainHandler.post(RunnableDispatcher(8, extra, hashMap))
            }

        }
    }
}
