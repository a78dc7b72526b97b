// Stand-in for Firestore's mapping of an aggregation answer (kind 29, not served): the values under
// the generated keys, keyed by the caller's aliases again.
package mapping

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import protos.Message

class ResultMapper(val kind: Int, val datastore: Any?, val aliases: Map<*, *>) : Continuation<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val values = ((task.result as Message).fields["result"] as Map<String, Any?>)["aggregateFields"] as Map<String, Any?>
        return values.entries.associate { (key, value) -> aliases[key] as String to value }
    }
}
