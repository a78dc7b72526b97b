// Alias of kotlinx.coroutines.flow.Flow (a generic type, so a type alias rather than an aliased
// import); d = collect.
package sy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias h_2 = Flow<Any?>

suspend fun <T> Flow<T>.d(collector: FlowCollector<T>) = collect(collector)

typealias y1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
