// Stand-in for Firebase Auth's continuation of a multi-factor sign-in (kind 22): the task passes on.
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ResolverContinuation<T>(val resolver: Any?, val kind: Int) : Continuation<T, Task<T>> {
    override fun then(task: Task<T>): Task<T> = task
}
