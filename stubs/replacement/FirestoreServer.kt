/*
 * Update times come from a counter shared with put, one step per commit, where Firestore gives
 * timestamps.
 */
package replacement

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Local replacement for the Firestore backend (a `RecordingServer`): it keeps documents with their
 * versions and answers the client's calls (remote/Remote.kt), each a POST of the request's JSON to
 * `/google.firestore.v1.Firestore/<method>`: BatchGetDocuments, Commit (every precondition must
 * still hold, else FAILED_PRECONDITION and nothing is written), RunQuery and RunAggregationQuery
 * (count, sum and avg over a collection).
 */
class FirestoreServer : RecordingServer() {
    class Document(val version: Long, val fields: Map<String, Any?>)

    val documents = ConcurrentHashMap<String, Document>()
    private var clock = 0L

    /** Writes a document as another client would. */
    @Synchronized
    fun put(key: String, fields: Map<String, Any?>) {
        documents[key] = Document(++clock, fields)
    }

    @Synchronized
    override fun answer(request: Request): Pair<Int, String> {
        val body = JSONObject(request.body)
        val answer = when (request.path.substringAfterLast('/')) {
            "BatchGetDocuments" -> JSONObject().put("documents", JSONArray(body.getJSONArray("documents").strings().map { name ->
                val doc = documents[key(name)]
                JSONObject().put("name", name).put("updateTime", doc?.version ?: JSONObject.NULL).put("fields", doc?.let { JSONObject(it.fields) } ?: JSONObject.NULL)
            }))
            "Commit" -> commit((body.optJSONArray("writes") ?: JSONArray()).objects()) ?: return 409 to error("FAILED_PRECONDITION", "the transaction's reads changed")
            "RunQuery" -> JSONObject().put("documents", JSONArray(collection(body.getJSONObject("structuredQuery")).map { (key, doc) ->
                JSONObject().put("name", key).put("fields", JSONObject(doc.fields))
            }))
            "RunAggregationQuery" -> aggregate(body.getJSONObject("structuredAggregationQuery"))
            else -> return 404 to error("NOT_FOUND", request.path)
        }
        return 200 to answer.toString()
    }

    private fun error(code: String, message: String) = JSONObject().put("code", code).put("message", message).toString()

    private fun key(name: String) = name.substringAfter("/documents/")

    private fun JSONArray.strings() = (0 until length()).map { getString(it) }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun collection(query: JSONObject): List<Pair<String, Document>> {
        val id = query.getJSONArray("from").getJSONObject(0).getString("collectionId")
        // Uses only the first from entry's collectionId, compared with a key's whole parent path
        // rather than its last segment as in Firestore, and ignores where, orderBy, limit, offset
        // and cursors, giving the collection sorted by key.
        return documents.entries.filter { it.key.substringBeforeLast('/') == id }.sortedBy { it.key }.map { it.key to it.value }
    }

    /** Applies the writes if every precondition holds; null when one does not. */
    private fun commit(writes: List<JSONObject>): JSONObject? {
        for (write in writes) {
            val precondition = write.optJSONObject("currentDocument") ?: continue
            val doc = documents[key(write.optString("verify").ifEmpty { write.getJSONObject("update").getString("name") })]
            val holds = if (precondition.has("exists")) (doc != null) == precondition.getBoolean("exists") else doc?.version == precondition.getLong("updateTime")
            if (!holds) return null
        }
        val time = ++clock
        val results = JSONArray()
        for (write in writes) {
            val update = write.optJSONObject("update") ?: continue
            val fields = update.optJSONObject("fields") ?: JSONObject()
            // The fields replace the whole document; updateMask, transforms and delete writes,
            // which Firestore honours, are ignored.
            documents[key(update.getString("name"))] = Document(time, fields.keys().asSequence().associateWith { fields.get(it) })
            results.put(JSONObject().put("updateTime", time))
        }
        return JSONObject().put("commitTime", time).put("writeResults", results)
    }

    private fun aggregate(query: JSONObject): JSONObject {
        val docs = collection(query.getJSONObject("structuredQuery")).map { it.second.fields }
        val values = JSONObject()
        for (aggregation in query.getJSONArray("aggregations").objects()) {
            val kind = listOf("count", "sum", "avg").first { aggregation.has(it) }
            val numbers = if (kind == "count") emptyList() else {
                val field = aggregation.getJSONObject(kind).getJSONObject("field").getString("fieldPath")
                docs.mapNotNull { it[field] as? Number }
            }
            values.put(aggregation.getString("alias"), when (kind) {
                "count" -> docs.size.toLong()
                "sum" -> if (numbers.all { it is Int || it is Long }) numbers.sumOf { it.toLong() } else numbers.sumOf { it.toDouble() }
                else -> if (numbers.isEmpty()) JSONObject.NULL else numbers.sumOf { it.toDouble() } / numbers.size
            })
        }
        return JSONObject().put("result", JSONObject().put("aggregateFields", values))
    }
}
