/*
 * In mode 0 it returns the dialog's "keyToListen" argument, or null when there are no arguments;
 * any other mode dismisses the dialog and returns Unit.
 */
package cardform

import com.payment.paymentsdk.creditcard.view.CountryPickerDialog

class KeyArgumentOrDismissAction(private val fragment: CountryPickerDialog, val mode: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                fragment.arguments?.getString("keyToListen")
            }
            else -> {
                fragment.dismiss()
            }
        }

    }
}
