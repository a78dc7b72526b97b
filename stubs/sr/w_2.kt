// Stand-in for the bank-linking SDK's destination listener as R8 names it (not served): a(nav, dest)
// keeps the destination shown in its state.
package sr

import androidx.compose.runtime.MutableState

class w_2(private val state: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    fun a(navController: Any?, destination: Any?) {
        (state as MutableState<Any?>).value = destination
    }
}
