/*
 * Treats its argument as a loading flag: true shows the progress bar and disables the pay button,
 * and false hides the bar and enables the button.
 */
package cardform

import android.view.View
import android.widget.Button
import com.payment.paymentsdk.R
import com.payment.paymentsdk.helper.extensions.setVisible
import com.payment.paymentsdk.helper.extensions.viewById

class ProgressButtonToggler(private val view: View) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // A null or non-Boolean argument makes this cast throw.
        val loading = param as Boolean
        val progressBar = view.viewById(R.id.cc_progress_bar)
        progressBar.setVisible(loading)
        val button = view.viewById(R.id.pt2_pay_button_id) as Button
        button.isEnabled = !loading
    }
}
