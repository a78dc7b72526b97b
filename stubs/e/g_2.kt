package e

import app.dordevik.ViewEffect
import app.dordevik.j_2
import app.dordevik.x_2
import java.util.Date

/**
 * Stand-in for the bank-linking SDK's merged lambdas as R8 names them (not served); kind 22: a
 * clicked web link of the consent pane is opened (the view effect of its state), stamped with the
 * click's time.
 */
class g_2(val viewModel: Any?, val url: String, val date: Date, val kind: Int) : () -> Unit {
    override fun invoke() {
        (viewModel as x_2).setState { j_2.a(it, null, null, ViewEffect.OpenUrl(url, date.time), 7) }
    }
}
