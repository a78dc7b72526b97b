package sessions

/** Stand-in for the payments SDK's launcher session factory (not served): its four bindings. */
class SessionFactory(
    @JvmField val contextProvider: Any?,
    @JvmField val navigatorFactory: Any?,
    @JvmField val clientFactory: Any?,
    @JvmField val paymentHandler: Any?
)
