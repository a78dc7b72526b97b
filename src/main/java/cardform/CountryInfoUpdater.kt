/*
 * Routes a callback value to the card fragment according to mode. Modes 0 and 1 read a
 * comma-joined country entry from a Bundle and set it on the billing section or the shipping
 * section. Mode 2 returns a transaction response, and any other mode returns an error body.
 */
package cardform

import android.os.Bundle
import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class CountryInfoUpdater(private val fragment: CreditCardFragment, val mode: Int) : (Any?) -> Unit {

    companion object {
        const val IN_BILLING = 0
    }

    fun updateCountryInfo(bundle: Bundle) {
        val countryIso: String? = bundle.getString("countryIso")

        val splitCountry = countryIso?.split(",")

        val first = splitCountry?.get(0)

        // For "a,b" the setter receives "a" and "b"; a null countryIso gives a null first part and
        // an empty last part.
        val last = splitCountry?.get(1) ?: ""

        // Only mode 0 writes billing, so mode 1 from invoke lands in the shipping branch.
        when (mode) {
            IN_BILLING -> CreditCardFragment.billingOf(fragment).setCountry(first, last)
            else -> CreditCardFragment.shippingOf(fragment).setCountry(first, last)
        }

    }

    override fun invoke(param: Any?) {
        when (mode) {
            // The cast expects callers to pass a Bundle in these modes.
            0, 1 -> updateCountryInfo(param as Bundle)
            2 -> fragment.returnResponse(param as TransactionResponseBody)

            else -> fragment.returnError(param as ErrorResponseBody?)
        }

    }
}
