// Stand-in for Firestore's transaction runner (not served): it runs the update function on a new
// transaction, commits it (app.tasks.TaskDispatcher kinds 1 and 0), and runs it again on a
// retryable failure while attempts remain.
package transaction

import app.tasks.PendingTransaction
import app.tasks.TaskDispatcher
import async.WorkQueue
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import db.ErrorCode
import db.StoreException
import remote.Datastore

@Suppress("UNCHECKED_CAST")
class TransactionRetrier(
    @JvmField val queue: WorkQueue,
    private var attemptsLeft: Int,
    private val datastore: Datastore? = null,
    private val update: (PendingTransaction) -> Task<*>,
) {
    var resultSource = TaskCompletionSource<Any?>()

    /** Runs the transaction; gives its result. */
    fun run(): Task<Any?> {
        queue.enqueue {
            attemptsLeft--
            val transaction = PendingTransaction(datastore!!)
            (update(transaction) as Task<Any?>).addOnCompleteListener(queue.executor, TaskDispatcher(1, this, transaction))
        }
        return resultSource.task
    }

    fun handleFailure(task: Task<*>) {
        val e = task.exception!!
        val retryable = e is StoreException && e.code in listOf(ErrorCode.ABORTED, ErrorCode.FAILED_PRECONDITION)
        if (retryable && attemptsLeft > 0) run() else resultSource.setException(e)
    }
}
