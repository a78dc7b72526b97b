package setup

import plugin.Messenger

/** Stand-in for the image-picker plugin's generated API setup (not served): registers the handler. */
object ApiRegistrar {
    const val CHANNEL = "dev.flutter.pigeon.image_picker_android.ImagePickerApi"

    /**
     * Pigeon registers a channel for each API method; this sets one handler.
     */
    @JvmStatic
    fun register(messenger: Messenger, handler: Any?) = messenger.setMessageHandler(CHANNEL, handler)
}
