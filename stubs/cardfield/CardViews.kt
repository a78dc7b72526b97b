// Stand-ins for the payments plugin's card field and card form views and their events (the
// payment SDK's widgets are not served): each view keeps its card state and dispatches events to
// the host's event dispatcher.
package cardfield

import android.app.Application
import androidx.fragment.app.Fragment
import cardinput.CardField
import cards.BillingAddress

/** A card's parameters as the SDK's CardParams gives them. */
class TokenType(val code: String)

class CardParams(val brand: String, val number: String, val expMonth: Int, val expYear: Int, val cvc: String, val address: BillingAddress?) {
    val tokenType = TokenType("card")

    fun typeDataParams() = hashMapOf("number" to number, "exp_month" to expMonth, "exp_year" to expYear, "cvc" to cvc)
}

class CardInputWidget(var paymentMethodCard: Any?, var cardParams: CardParams?, var postalCodeEnabled: Boolean)

class CardEditText(var cardBrand: String = "Unknown", var shouldShowError: Boolean = false)

class CardFieldBinding {
    val cardNumberEditText = CardEditText()
    val cvcEditText = CardEditText()
    val expiryDateEditText = CardEditText()
}

fun interface EventDispatcher {
    fun dispatchEvent(event: Any)
}

class CardFieldView(val id: Int, val cardInputWidget: CardInputWidget, val dispatcher: EventDispatcher?, val fullDetailsEnabled: Boolean = false) {
    var isCardValid = false
    val cardDetails = mutableMapOf<String, Any?>()
    val binding = CardFieldBinding()
    var paymentMethodCard: Any? = null
    var cardAddress: BillingAddress? = null

    companion object {
        /** "Invalid" for a field in the set that shows an error, "Incomplete" in the set, else "Valid". */
        fun validationState(invalidFields: Set<*>, field: CardField, editText: CardEditText) = when {
            field !in invalidFields -> "Valid"
            editText.shouldShowError -> "Invalid"
            else -> "Incomplete"
        }
    }
}

class CardForm(var cardParams: CardParams?)

class MultilineWidget(var paymentMethodCard: Any?)

class CardFormBinding(val multilineWidget: MultilineWidget)

class CardFormView(val id: Int, val cardForm: CardForm, val binding: CardFormBinding, val dispatcher: EventDispatcher?, val dangerouslyGetFullCardDetails: Boolean = false) {
    var paymentMethodCard: Any? = null
    var cardAddress: BillingAddress? = null
}

data class CardChangedEvent(val viewId: Int, val details: Map<String, Any?>, val postalCodeEnabled: Boolean, val complete: Boolean, val fullDetailsEnabled: Boolean)

data class CardFormCompleteEvent(val viewId: Int, val details: Map<String, Any?>?, val complete: Boolean, val fullDetailsEnabled: Boolean)

/** The payments plugin's launcher fragment: its client secrets, the SDK client and the host's promise. */
class PaymentLauncherFragment(val stripe: stripeapi.StripeApi, val promise: sb.b_2, val reactContext: sb.e_2) : Fragment() {
    var paymentIntentClientSecret: String? = null
    var nextActionPaymentIntentClientSecret: String? = null
    var setupIntentClientSecret: String? = null
    var nextActionSetupIntentClientSecret: String? = null
    var stripeAccountId: String? = null
}

class PaymentIntentCallback(val fragment: PaymentLauncherFragment)

class SetupIntentCallback(val fragment: PaymentLauncherFragment)

/** The host app's configuration. */
class AppConfig(val packageName: String) {
    companion object {
        fun load(application: Application) = AppConfig(application.packageName)
    }
}
