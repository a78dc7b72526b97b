// Stand-ins for the payments SDK's card widgets' view model and collectors as R8 names them (not
// served): q2_2 the card widget view model (w its state), t1_2 the card input widget; q1_2, b2_2
// and j2_2 collect the view model's state into the card input widget, the multiline widget and
// the card number field while the owner is at least in the given state (repeatOnLifecycle).
package gv

import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class q2_2 : androidx.lifecycle.ViewModel() {
    @JvmField val w = MutableStateFlow<Any?>(null)
}

class t1_2(context: Context) : LinearLayout(context), CardWidget {
    override var viewModelState: Any? = null
}

/** A suspend block as Kotlin compiles one (scope, continuation), for the coroutine builders. */
open class WidgetCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val widget: CardWidget,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(state) { flow.collect { widget.viewModelState = it } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>)(scope, continuation)
}

class q1_2(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Any?>, completion: Continuation<*>?, widget: t1_2) :
    WidgetCollector(owner, state, flow, widget)

class b2_2(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Any?>, completion: Continuation<*>?, widget: CardMultilineWidget) :
    WidgetCollector(owner, state, flow, widget)

class j2_2(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Any?>, completion: Continuation<*>?, widget: CardNumberEditText) :
    WidgetCollector(owner, state, flow, widget)
