// Stand-ins for the payment sheet's state pieces as R8 names them (not served): j_2 the saved
// payment methods' load state (h_2 loading, i_2 loaded with b), f_2 a selection (a() its payment
// method id), c2_2 the sheet's state (h its payment methods; g = copy, which takes every value it
// is passed: its mask covers the sheet's whole state, of which the callers pass these), x1_2 the
// sheet's view model (v its resources; z handles a view action, kept in viewActions), y0 the view
// action of a mandate checkbox (its text and whether it is checked).
package xp

import android.content.res.Resources

sealed class j_2

object h_2 : j_2()

class i_2(@JvmField val b: List<Any?>) : j_2()

class f_2(private val paymentMethodId: String?) {
    fun a(): String? = paymentMethodId
}

class c2_2(
    @JvmField val h: List<Any?>,
    val selection: Any?,
    val processing: Boolean,
    val editing: Boolean,
    val buttonEnabled: Boolean,
    val buttonLabel: String?,
    val notes: Any?,
    val error: Any?,
    val mandate: Any?,
) {
    companion object {
        @JvmStatic
        fun g(
            state: c2_2, h: List<Any?>, selection: Any?, processing: Boolean, editing: Boolean, buttonEnabled: Boolean,
            buttonLabel: String?, notes: Any?, error: Any?, mandate: Any?, mask: Int,
        ) = c2_2(h, selection, processing, editing, buttonEnabled, buttonLabel, notes, error, mandate)
    }
}

class x1_2(@JvmField val v: Resources) {
    val viewActions = mutableListOf<Any?>()

    fun z(action: Any?) {
        viewActions += action
    }
}

data class y0(val text: String, val checked: Boolean)
