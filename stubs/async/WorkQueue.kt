// Stand-in for Firestore's async queue (not served): one worker thread that runs what is queued in
// order; `executor` runs on it and `submit` gives a Play-services Task of a callable.
package async

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class QueueExecutor : Executor {
    private val thread = Executors.newSingleThreadExecutor { Thread(it, "FirestoreWorker").apply { isDaemon = true } }

    override fun execute(command: Runnable) = thread.execute(command)

    fun submit(callable: Callable<*>): Task<Any?> = Tasks.call(this, callable as Callable<Any?>)
}

class WorkQueue {
    @JvmField
    val executor = QueueExecutor()

    fun enqueue(runnable: Runnable) = executor.execute(runnable)
}

/** Executors.DIRECT_EXECUTOR of Firestore: runs on the calling thread. */
object ExecutorHolder {
    @JvmField
    val directExecutor = Executor { it.run() }
}
