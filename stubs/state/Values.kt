// Compose runtime's State and MutableState under the names app.actions uses: the one stand-in's.
package state

typealias ObservableValue = androidx.compose.runtime.State<Any?>
typealias ObservedValue<T> = androidx.compose.runtime.State<T>
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias MutableObservableValue = androidx.compose.runtime.MutableState<Any?>
typealias ComputedValue = androidx.compose.runtime.State<Any?>
