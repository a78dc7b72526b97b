// Stand-ins for Firestore's and Firebase Auth's continuations (not served), by kind.
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import protos.Message

/** Kind 23: a commit's answer as its write results (the task's failure is thrown on). */
class ContinuationDispatcher(val backend: Any?, val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = (task.result as Message).fields["writeResults"]
}

/** Kind 16: a named query found on the client as a query of this Firestore, or null. */
class QueryContinuation(val firestore: FirebaseFirestore, val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = (task.result as app.tasks.Query?)?.let { db.StoreQuery(it, firestore) }
}
