// Compose runtime's MutableState under the name app.runtime uses: the one Compose stand-in's.
package app.runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
