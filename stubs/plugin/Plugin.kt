package plugin

// Stand-ins for the Flutter engine's plugin host types (not served): a listener of the activity
// binding, and the binary messenger that channel handlers are registered on.

interface BindingListener

interface Messenger {
    fun setMessageHandler(channel: String, handler: Any?)
}
