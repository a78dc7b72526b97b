/*
 * Writes one text value into a details object, with the property chosen by a fixed index: 0
 * country, 1 city, 2 name, 3 email, 4 phone, 5 address, 6 state, any other index zip.
 */
package app.shipping

import com.payment.paymentsdk.helper.utilities.CountryCodeUtils
import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails

internal class ShippingFieldSetter(private val details: BaseBillingShippingDetails?, private val fieldIndex:Int) : (String) -> Unit {

    /**
     * When details is null, every write is skipped.
     */
    override fun invoke(value: String) {
        when (fieldIndex) {
            // The raw input is passed through CountryCodeUtils.toCountryCode before it is stored.
            0 -> details?.countryCode = CountryCodeUtils.toCountryCode(value)
            1 -> details?.city = value
            2 -> details?.name = value
            3 -> details?.email = value
            4 -> details?.phone = value
            5 -> details?.addressLine = value
            6 -> details?.state = value
            else -> details?.zip = value
        }
    }
}
