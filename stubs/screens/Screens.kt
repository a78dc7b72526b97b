// Stand-ins for the payment sheet's screens (not served): which screen the sheet shows; the sheet
// screens' composables (each shows itself as a node with the values it is given) and the
// bank-linking screen model.
package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

object SheetUi {
    fun paymentMethodForm(
        enabled: Boolean, options: List<Any?>, selectedCode: String, elements: List<Any?>, a: Any?, b: Any?,
        onFormChange: (Any?) -> Any?, defaults: Any?, formArguments: Any?, bankFormArguments: Any?, onBankChange: (Any?) -> Any?,
        c: Any?, d: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        composer.emit("PaymentMethodForm", null, enabled, selectedCode, onFormChange, onBankChange)
    }

    fun cvcRecollection(brand: Any?, lastDigits: String, onAction: (Any?) -> Any?, composer: Composer, changed: Int) {
        composer.emit("CvcRecollection", null, brand, lastDigits, onAction)
    }

    fun sectionLabel(text: String, modifier: Any?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("SectionLabel", modifier, text)
    }
}

class ScreenModel

abstract class Screen

class SelectSavedScreen : Screen()
class AddFirstScreen : Screen()
class AddAnotherScreen : Screen()
class EditScreen : Screen()
class ManageScreen : Screen()
class LoadingScreen : Screen()
class FormScreen : Screen()
class ConfirmScreen : Screen()

/**
 * The bank-linking sheet's top bar content (kind 0): shows the top bar with the sheet state held
 * by [state].
 */
class ActivityContentLambda(
    private val activity: com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity,
    private val state: androidx.compose.runtime.State<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).emit("TopBar", null, state.value)
}
