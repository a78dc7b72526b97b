// Stand-ins for the bank-linking SDK's view-model tasks (not served): a navigation to an owner's
// destination and a callback, each run through the controller that keeps what it ran.
package tasks

import kotlinx.coroutines.CoroutineScope
import navigation.NavigationOwner

class TaskController {
    val ran = mutableListOf<Any?>()
}

class NavigationTask(private val controller: TaskController, private val owner: NavigationOwner, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.ran += owner
    }
}

class CallbackTask(private val controller: TaskController, private val callback: () -> Any?, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.ran += callback()
    }
}
