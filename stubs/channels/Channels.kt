// Stand-ins for Flutter's channel types (the engine is not served): a Pigeon message channel over
// a messenger, the reply of a handled message, and a method call's result, which replies
// [result] or [code, message, details].
package channels

import messaging.MessageReplyHandler
import messaging.Messenger

fun interface ChannelReply {
    fun send(reply: Any?)
}

interface MethodResult {
    fun success(result: Any?)
    fun error(code: String?, message: String?, details: Any?)
}

class ReplyResult(private val reply: ChannelReply) : MethodResult {
    override fun success(result: Any?) = reply.send(listOf(result))
    override fun error(code: String?, message: String?, details: Any?) = reply.send(listOf(code, message, details))
}

class MessageChannel(val messenger: Messenger, val name: String, val codec: messaging.MessageCodec?, val taskQueue: Any?) {
    /**
     * The codec goes unused, so the message goes out unencoded; Flutter's BasicMessageChannel
     * encodes it and decodes the reply.
     */
    fun send(message: Any?, reply: MessageReplyHandler?) = messenger.send(name, message, reply)
}
