// Stand-ins for the generated Firestore v1 protos (not served): each message keeps its fields by
// their proto names and is sent as JSON to the Firestore replacement (replacement/FirestoreServer).
// The static setters are the generated messages' accessors as R8 outlined them.
package protos

import com.google.protobuf.c0_2
import org.json.JSONArray
import org.json.JSONObject

open class Message {
    @JvmField
    val fields = LinkedHashMap<String, Any?>()

    fun toJson(): JSONObject = JSONObject().also { json -> fields.forEach { (k, v) -> json.put(k, encode(v)) } }

    /** Fills this (empty) message from a JSON answer. */
    fun read(json: JSONObject): Message = apply { json.keys().forEach { fields[it] = decode(json.get(it)) } }

    override fun toString() = "${javaClass.simpleName}$fields"

    companion object {
        fun encode(v: Any?): Any? = when (v) {
            is Message -> v.toJson()
            is Map<*, *> -> JSONObject().also { j -> v.forEach { (k, x) -> j.put(k.toString(), encode(x)) } }
            is List<*> -> JSONArray(v.map { encode(it) })
            null -> JSONObject.NULL
            else -> v
        }

        fun decode(v: Any?): Any? = when (v) {
            is JSONObject -> LinkedHashMap<String, Any?>().also { m -> v.keys().forEach { m[it] = decode(v.get(it)) } }
            is JSONArray -> (0 until v.length()).map { decode(v.get(it)) }
            JSONObject.NULL -> null
            else -> v
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun Message.list(name: String) = fields.getOrPut(name) { ArrayList<Any?>() } as MutableList<Any?>

class CommitRequestProto : Message() {
    companion object {
        fun newBuilder() = c0_2(CommitRequestProto())
        fun defaultInstance() = CommitRequestProto()
        fun setDatabase(m: CommitRequestProto, database: String) { m.fields["database"] = database }
        fun addWrite(m: CommitRequestProto, write: Message) { m.list("writes").add(write) }
    }
}

class CommitResponseProto : Message() {
    companion object {
        fun defaultInstance() = CommitResponseProto()
    }
}

/** One write of a commit: update (name + fields), delete or verify, with its precondition. */
class Write : Message()

class BatchGetRequest : Message()

class BatchGetResponse : Message()

class StructuredQuery : Message()

class QueryTarget(parent: String, query: StructuredQuery) : Message() {
    init {
        fields["parent"] = parent
        fields["structuredQuery"] = query
    }

    fun getParent() = fields["parent"] as String
    fun getStructuredQuery() = fields["structuredQuery"] as StructuredQuery
}

class FieldReference : Message() {
    companion object {
        @JvmStatic fun newBuilder() = c0_2(FieldReference())
        @JvmStatic fun setFieldPath(m: FieldReference, path: String) { m.fields["fieldPath"] = path }
    }
}

class CountAggregation : Message() {
    companion object {
        @JvmStatic fun getDefaultInstance() = CountAggregation()
    }
}

class SumAggregation : Message() {
    companion object {
        @JvmStatic fun newBuilder() = c0_2(SumAggregation())
        @JvmStatic fun setField(m: SumAggregation, field: FieldReference) { m.fields["field"] = field }
    }
}

class AverageAggregation : Message() {
    companion object {
        @JvmStatic fun newBuilder() = c0_2(AverageAggregation())
        @JvmStatic fun setField(m: AverageAggregation, field: FieldReference) { m.fields["field"] = field }
    }
}

class Aggregation : Message() {
    companion object {
        @JvmStatic fun newBuilder() = c0_2(Aggregation())
        @JvmStatic fun setCount(m: Aggregation, v: CountAggregation) { m.fields["count"] = v }
        @JvmStatic fun setSum(m: Aggregation, v: SumAggregation) { m.fields["sum"] = v }
        @JvmStatic fun setAverage(m: Aggregation, v: AverageAggregation) { m.fields["avg"] = v }
        @JvmStatic fun setAlias(m: Aggregation, alias: String) { m.fields["alias"] = alias }
    }
}

class AggregationQuery : Message() {
    companion object {
        @JvmStatic fun newBuilder() = c0_2(AggregationQuery())
        @JvmStatic fun setStructuredQuery(m: AggregationQuery, q: StructuredQuery) { m.fields["structuredQuery"] = q }
        @JvmStatic fun addAllAggregations(m: AggregationQuery, all: List<*>) { m.list("aggregations").addAll(all) }
    }
}

class AggregationRequest : Message() {
    companion object {
        @JvmStatic fun newBuilder() = c0_2(AggregationRequest())
        @JvmStatic fun setParent(m: AggregationRequest, parent: String) { m.fields["parent"] = parent }
        @JvmStatic fun setAggregationQuery(m: AggregationRequest, q: AggregationQuery) { m.fields["structuredAggregationQuery"] = q }
    }
}

class AggregationResponse : Message()

class RunQueryResponse : Message()

/** The generated Firestore service holder: its method descriptors, built once. */
object SharedStatics {
    @JvmField
    var commitMethod: rpc.RpcMethod? = null

    /**
     * Every method is built as UNARY here, while the Firestore v1 service declares
     * BatchGetDocuments, RunQuery and RunAggregationQuery as server-streaming.
     */
    private fun unary(name: String, response: Message) = rpc.RpcMethod.newBuilder().apply {
        methodType = rpc.RpcMethodType.UNARY
        fullName = rpc.RpcMethod.buildFullName("google.firestore.v1.Firestore", name)
        responseMarshaller = marshal.ProtoMarshaller(response)
    }.build()

    @JvmStatic
    fun aggregationQueryMethod() = unary("RunAggregationQuery", AggregationResponse())

    @JvmStatic
    fun runQueryMethod() = unary("RunQuery", RunQueryResponse())

    @JvmStatic
    fun batchGetMethod() = unary("BatchGetDocuments", BatchGetResponse())

    /** Pigeon's wrapping of a message's arguments. */
    @JvmStatic
    fun listOf(vararg values: Any?): List<Any?> = values.toList()
}
