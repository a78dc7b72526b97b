// Stand-ins for Firebase core's app and its options (not served): apps by name, made once.
package appcore

import android.content.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class AppOptions(
    val apiKey: String, val applicationId: String, val databaseUrl: String?, val gcmSenderId: String?,
    val projectId: String?, val storageBucket: String?, val gaTrackingId: String?,
)

class App(val context: Context?, val options: AppOptions, val name: String) {
    var deleted = false

    fun checkNotDeleted() = check(!deleted) { "FirebaseApp was deleted" }

    companion object {
        val apps = LinkedHashMap<String, App>()

        @JvmStatic
        fun initialize(context: Context?, options: AppOptions, name: String): App = synchronized(apps) {
            // The name is checked and stored exactly as given, while FirebaseApp trims it first.
            // So names that differ only in leading or trailing spaces count as distinct here but
            // clash there.
            check(name !in apps) { "FirebaseApp name $name already exists!" }
            App(context, options, name).also { apps[name] = it }
        }
    }
}

/** Firebase's continuations by kind: 20 = the commit's outcome as a task without a value. */
class TaskContinuationDispatcher(val kind: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> =
        if (task.isSuccessful) Tasks.forResult(null) else Tasks.forException(task.exception!!)
}
