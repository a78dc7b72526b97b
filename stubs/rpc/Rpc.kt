// Stand-in for gRPC's MethodDescriptor and its builder (the calls here go to the Firestore
// replacement over HTTP, so only the name and the answer's decoder matter).
package rpc

import marshal.ProtoMarshaller

enum class RpcMethodType { UNARY }

class RpcMethod(val fullName: String, val type: RpcMethodType?, val responseMarshaller: ProtoMarshaller?) {
    class Builder {
        var methodType: RpcMethodType? = null
        var fullName: String = ""
        var localTracing = false
        var requestMarshaller: ProtoMarshaller? = null
        var responseMarshaller: ProtoMarshaller? = null

        /**
         * Accepts a null type and null marshallers and drops requestMarshaller, while gRPC's build
         * rejects nulls.
         */
        fun build() = RpcMethod(fullName, methodType, responseMarshaller)
    }

    companion object {
        fun newBuilder() = Builder()
        fun buildFullName(service: String, method: String) = "$service/$method"
    }
}
