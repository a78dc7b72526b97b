// Stand-ins for Firebase core's app lookup and a Firestore continuation (kind 19: a document read
// from the cache, or a failure when it is not there). Not served.
package firebasecore

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import db.ErrorCode
import db.StoreException

object AppInstance {
    fun getInstance(name: String) = appcore.App.apps.getValue(name)
}

class TaskContinuation(val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any = task.result ?: throw StoreException(
        "Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)",
        ErrorCode.UNAVAILABLE,
    )
}
