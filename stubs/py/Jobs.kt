// kotlinx.coroutines' Job context key as R8 names it (served): c0_2.b = Job's key.
package py

object c0_2 {
    @JvmField val b: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job
}
