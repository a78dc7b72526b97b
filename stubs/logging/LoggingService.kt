package logging

/** Stand-in for the payments SDK's launcher logging service (not served): its log and timeout bindings. */
class LoggingService(@JvmField val logProvider: javax.inject.Provider<*>, @JvmField val timeoutProvider: javax.inject.Provider<*>)
