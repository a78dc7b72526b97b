// Stand-in for the Firestore plugin's Pigeon converters (not served): a snapshot as Dart's map.
package converters

import db.QuerySnapshot
import db.Source

object Converters {
    @JvmStatic
    fun toSource(source: String?) = if (source == null) Source.DEFAULT else Source.valueOf(source.uppercase())

    @JvmStatic
    fun toTimestampBehavior(behavior: String?) = behavior ?: "none"

    @JvmStatic
    fun toSnapshotResult(snapshot: QuerySnapshot, behavior: String): Map<String, Any?> =
        mapOf("documents" to snapshot.documents.map { mapOf("path" to it.id, "data" to it.data) })
}
