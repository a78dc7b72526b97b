// kotlinx.coroutines' Job as R8 names it (served): g1_2 = Job, c0_2.b = its context key.
package py

typealias g1_2 = kotlinx.coroutines.Job

object c0_2 {
    @JvmField val b: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job
}
