// Alias of kotlinx.coroutines.flow.MutableStateFlow (a generic type, so a type alias rather than an
// aliased import).
package sy

typealias y1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
