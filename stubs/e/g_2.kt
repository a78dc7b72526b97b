package e

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import app.dordevik.ConsentState
import app.dordevik.ConsentViewModel
import app.dordevik.ViewEffect
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stand-in for the bank-linking and payments SDKs' merged lambdas as R8 names them (not served);
 * kind 22: a clicked web link of the consent pane is opened (the view effect of its state), stamped
 * with the click's time; kind 26: the address sheet is dismissed (hidden, then its activity ends).
 */
class g_2 private constructor(val viewModel: Any?, private val second: Any?, private val third: Any?, val kind: Int) : () -> Unit {
    constructor(viewModel: Any?, url: String, date: Date, kind: Int) : this(viewModel, url as Any?, date, kind)

    constructor(scope: CoroutineScope, sheetState: ModalBottomSheetState, activity: Activity, kind: Int) :
        this(scope, sheetState as Any?, activity, kind)

    override fun invoke() {
        when (kind) {
            26 -> (viewModel as CoroutineScope).launch {
                (second as ModalBottomSheetState).hide()
                (third as Activity).finish()
            }
            else -> (viewModel as ConsentViewModel).setState {
                ConsentState.copy(it, null, null, ViewEffect.OpenUrl(second as String, (third as Date).time), 7)
            }
        }
    }
}
