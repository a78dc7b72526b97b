// Stand-in for the options of Flutter's engine group (the engine is not served).
package ju

class PlatformViewsConfig(
    @JvmField val context: Any?,
    @JvmField val entrypoint: Any? = null,
    @JvmField val initialRoute: Any? = null,
    @JvmField val args: Any? = null,
    @JvmField val waitForRestore: Boolean = false,
    @JvmField val automaticallyRegister: Boolean = true,
)
