// Stand-in for the Flutter engine's Dart executor and messenger (the engine and its Dart VM are not
// served). The Dart side is whoever drives it: `fromDart` hands a message to the handler registered
// for its channel, as the engine does, and what the platform sends Dart is kept in `toDart` and
// answered by a Dart-side handler set with `onDart`, if any.
package io.flutter.embedding.engine.dart

import channels.ChannelReply
import messaging.MessageHandler
import messaging.MessageReplyHandler
import messaging.Messenger
import java.util.Collections

class DartExecutor : Messenger {
    private val handlers = HashMap<String, MessageHandler>()
    private val dartHandlers = HashMap<String, (Any?) -> Any?>()
    val toDart: MutableList<Pair<String, Any?>> = Collections.synchronizedList(mutableListOf())

    /** A Dart function to run: its bundle path, its library (none) and its name. */
    class DartEntrypoint(@JvmField val pathToBundle: String, @JvmField val dartEntrypointFunctionName: String) {
        @JvmField
        val dartEntrypointLibrary: String? = null
    }

    /** The entrypoint executed and its arguments. */
    var entrypoint: DartEntrypoint? = null
    var entrypointArgs: List<*>? = null

    fun executeDartEntrypoint(entrypoint: DartEntrypoint, args: List<*>?) {
        // A second entrypoint throws here, while Flutter's executor only logs a warning and
        // ignores the call.
        check(this.entrypoint == null) { "This DartExecutor has already executed a Dart entrypoint" }
        this.entrypoint = entrypoint
        entrypointArgs = args
    }

    override fun setMessageHandler(channel: String, handler: Any?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler as MessageHandler
    }

    override fun send(channel: String, message: Any?, reply: MessageReplyHandler?) {
        toDart += channel to message
        val answer = dartHandlers[channel]?.invoke(message)
        // The reply runs at once, inside send, with null when no Dart-side handler is set; in
        // Flutter, send returns first and the reply comes later from the engine.
        reply?.reply(answer)
    }

    fun onDart(channel: String, handler: (Any?) -> Any?) {
        dartHandlers[channel] = handler
    }

    /** A message from Dart: the handler of [channel] gets it; with none, the reply is null. */
    fun fromDart(channel: String, message: Any?, reply: ChannelReply) {
        handlers[channel]?.onMessage(message, reply) ?: reply.send(null)
    }
}
