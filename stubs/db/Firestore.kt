// Stand-ins for Firestore's public API (not served): field paths, aggregate fields (alias =
// operator + "_" + field, as the SDK names them), queries and their snapshots, errors.
package db

import app.tasks.QueryClient
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Only five codes exist here; Firestore's FirebaseFirestoreException.Code has all seventeen gRPC
 * codes, from OK to UNAUTHENTICATED.
 */
enum class ErrorCode { UNAVAILABLE, ABORTED, FAILED_PRECONDITION, NOT_FOUND, INVALID_ARGUMENT }

class StoreException(message: String, @JvmField val code: ErrorCode) : Exception(message)

class FieldPath(val path: String) {
    override fun toString() = path

    companion object {
        /**
         * Here the whole string is one path, kept as given with no check; Firestore's FieldPath.of
         * takes each segment as a separate argument and rejects a call with no segment or with an
         * empty one.
         */
        @JvmStatic
        fun of(path: String) = FieldPath(path)
    }
}

open class AggregateField(private val path: FieldPath?, val operator: String) {
    @JvmField
    val alias = operator + (path?.let { "_$it" } ?: "")

    fun getFieldPath() = path?.path ?: ""
}

class CountField : AggregateField(null, "count")

class SumField(fieldPath: FieldPath, operator: String) : AggregateField(fieldPath, operator)

class AverageField(fieldPath: FieldPath, operator: String) : AggregateField(fieldPath, operator)

enum class Source { DEFAULT, SERVER, CACHE }

class DocumentSnapshot(val id: String, val data: Map<String, Any?>)

class QuerySnapshot(val documents: List<DocumentSnapshot>)

/** A query bound to its Firestore: [coreQuery] is the client's form. */
open class StoreQuery(@JvmField val coreQuery: app.tasks.Query, @JvmField val firestore: FirebaseFirestore) {
    @Suppress("UNCHECKED_CAST")
    fun get(source: Source): Task<QuerySnapshot> = firestore.k.M { client ->
        (client as QueryClient).runQuery(coreQuery)
    } as Task<QuerySnapshot>
}

/** The aggregations of a query (store.AggregateRequest is this type). */
class AggregateQuery(@JvmField val query: StoreQuery, @JvmField val fields: List<AggregateField>) {
    @Suppress("UNCHECKED_CAST")
    fun get(): Task<AggregateSnapshot> =
        (query.firestore.k.M(app.payments.bridge.CallbackDispatcher(this, 0)) as Task<Map<String, Any?>>)
            .continueWith { AggregateSnapshot(it.result) }
}

class AggregateSnapshot(private val data: Map<String, Any?>) {
    fun getCount() = (data["count"] as Number).toLong()
    fun getSum(field: SumField) = data[field.alias]
    fun getAverage(field: AverageField) = data[field.alias]
}

/** Looks up a named query on the client. */
class NamedQueryFunction(val name: String, val kind: Int) : firestore.ClientFunction {
    override fun apply(value: Any?): Any? = (value as QueryClient).getNamedQuery(name)
}
