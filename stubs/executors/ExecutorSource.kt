// Stand-in for CameraX's executors (not served): direct runs on the calling thread.
package executors

import java.util.concurrent.Executor

object ExecutorSource {
    fun direct() = Executor { it.run() }
}
