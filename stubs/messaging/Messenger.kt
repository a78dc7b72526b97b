// Stand-ins for the Flutter engine's binary messenger and its handlers (the engine is not served):
// messages pass as values (no codec bytes); a reply goes back through the caller's reply handler.
package messaging

import android.content.Intent

interface Messenger : plugin.Messenger {
    fun send(channel: String, message: Any?, reply: MessageReplyHandler?)
}

interface MessageHandler {
    fun onMessage(message: Any?, reply: channels.ChannelReply)
}

interface MessageReplyHandler {
    fun reply(response: Any?)
}

/** Pigeon's standard codec: values pass as they are. */
interface MessageCodec

object StandardCodec : MessageCodec

/** Stand-in for Firebase Messaging's intent handler (not served): keeps the intents it handles. */
class IntentHandler {
    val handled = mutableListOf<Intent>()

    fun handleIntent(intent: Intent) {
        handled += intent
    }
}
