// Stand-ins for CameraX's future helpers (not served): propagate a future's outcome to a
// completer, on the direct executor.
package futureutil

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object FutureLinks {
    /**
     * Ignores propagateCancel, which in CameraX makes cancelling the completer's future also
     * cancel the input future.
     */
    fun propagate(propagateCancel: Boolean, future: ListenableFuture<Any?>, completer: CallbackToFutureAdapter.Completer<Any?>, executor: Executor) =
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: java.util.concurrent.CancellationException) {
                completer.setCancelled()
            }
        }, executor)
}
