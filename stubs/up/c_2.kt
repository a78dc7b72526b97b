package up

/** Stand-in for the payments SDK's analytics request executor type; up.RequestSink is the one in use. */
interface c_2
