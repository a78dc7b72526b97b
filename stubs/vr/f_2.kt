// Stand-in for the bank-linking SDK's global-layout listener as R8 names it (not served): after each
// layout it keeps in its state whether the view is shown.
package vr

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

class f_2(private val view: View, private val state: MutableState<*>) : ViewTreeObserver.OnGlobalLayoutListener {
    @Suppress("UNCHECKED_CAST")
    override fun onGlobalLayout() {
        (state as MutableState<Any?>).value = view.isShown
    }
}
