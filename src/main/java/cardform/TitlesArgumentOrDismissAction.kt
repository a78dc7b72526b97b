/*
 * In mode 0 it returns a copy of the dialog's "titles_key" string list and throws if the arguments
 * or the list are missing; other modes dismiss the dialog and return Unit.
 */
package cardform

import com.payment.paymentsdk.creditcard.view.TitleListDialog

class TitlesArgumentOrDismissAction(private val fragment: TitleListDialog, val mode: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                fragment.requireArguments().getStringArrayList("titles_key")!!.toList()
            }
            else -> {
                fragment.dismiss()
            }
        }

    }
}
