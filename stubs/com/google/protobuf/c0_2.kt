// Stand-in for protobuf-lite's GeneratedMessageLite.Builder as R8 names it, over the plain message
// stand-ins of protos/ (the generated Firestore protos are not served): b = the message being built,
// e = copyOnWrite (the message is built in place), c = build.
package com.google.protobuf

class c0_2(@JvmField val b: Any) {
    /**
     * Copies nothing, unlike protobuf-lite.
     */
    fun e() {}

    fun c(): Any = b
}
