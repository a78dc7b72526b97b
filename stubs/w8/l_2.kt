// Stand-in for androidx.work's JobListenableFuture as R8 names it (not served): a is its future.
package w8

import androidx.concurrent.futures.ResolvableFuture

class l_2 {
    @JvmField
    val a: Future = Future()

    class Future {
        val future: ResolvableFuture<Any?> = ResolvableFuture.create()
        val isDone get() = future.isDone

        fun cancel(mayInterrupt: Boolean) = future.cancel(mayInterrupt)

        /** setException */
        fun k(error: Throwable) = future.setException(error)
    }
}
