// Stand-in for kotlinx.coroutines' SafeCollector as R8 names it (internal there): b = the context
// the flow is collected in, against which each emission's context is checked (its fold step is
// app.ui.lambda.DispatchLambda's last kind).
package ty

class a0_2(@JvmField val b: kotlin.coroutines.CoroutineContext)
