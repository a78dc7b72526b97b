// Stand-in for Flutter's MethodChannel (the engine is not served): k = invokeMethod, a call sent
// over the messenger.
package io.flutter.plugin.common

import calls.NativeCall
import messaging.Messenger

class MethodChannel(val messenger: Messenger, val name: String) {
    fun k(method: String, arguments: Any?, callback: messaging.MessageReplyHandler?) =
        messenger.send(name, NativeCall(method, arguments), callback)
}
