/*
 * Turns a shipping validation event into an on-screen error. The event's type picks the shipping
 * field, and whether the event reports an empty value picks the empty or invalid message. Used as
 * a function, it hands that field and message pair to the shipping info view's delegate.
 */
package app.shipping

import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.view.customs.ExpandableShippingInfo
import com.payment.paymentsdk.creditcard.view.customs.ShippingField
import com.payment.paymentsdk.sharedclasses.sealed.ShippingValidationEvent

/**
 * Implements a plain function type, so an instance can be passed wherever a
 * ShippingValidationEvent callback is expected.
 */
internal class ShippingErrorHandler(private val shippingInfo: ExpandableShippingInfo): (ShippingValidationEvent) -> Unit {

    override fun invoke(event: ShippingValidationEvent) {
        // Each branch yields a field-to-string-resource pair that is destructured here. For
        // example, a CityEvent whose isEmpty() is true gives CITY with the empty-city message;
        // otherwise it gives CITY with the invalid-city message. Event types not listed fall to
        // else and return early, so no error is shown for them.
        val (field, errorResId) = when (event) {
            is ShippingValidationEvent.CountryEvent -> ShippingField.COUNTRY to
                if (event.isEmpty()) R.string.payment_sdk_error_empty_shipping_country_code
                else R.string.payment_sdk_error_invalid_shipping_country_code

            is ShippingValidationEvent.CityEvent -> ShippingField.CITY to
                if (event.isEmpty()) R.string.payment_sdk_error_empty_shipping_city
                else R.string.payment_sdk_error_invalid_shipping_city

            is ShippingValidationEvent.StateEvent -> ShippingField.STATE to
                if (event.isEmpty()) R.string.payment_sdk_error_empty_shipping_state
                else R.string.payment_sdk_error_invalid_shipping_state

            is ShippingValidationEvent.AddressEvent -> ShippingField.ADDRESS to
                if (event.isEmpty()) R.string.payment_sdk_error_empty_shipping_address
                else R.string.payment_sdk_error_invalid_shipping_address

            is ShippingValidationEvent.ZipEvent -> ShippingField.ZIP to
                if (event.isEmpty()) R.string.payment_sdk_error_empty_shipping_zip_code
                else R.string.payment_sdk_error_invalid_shipping_zip_code

            is ShippingValidationEvent.EmailEvent -> ShippingField.EMAIL to
                if (event.isEmpty()) R.string.payment_sdk_error_empty_shipping_email
                else R.string.payment_sdk_error_invalid_shipping_email

            is ShippingValidationEvent.PhoneEvent -> ShippingField.PHONE to
                if (event.isEmpty()) R.string.payment_sdk_error_empty_shipping_phone
                else R.string.payment_sdk_error_invalid_shipping_phone

            is ShippingValidationEvent.NameEvent -> ShippingField.NAME to
                if (event.isEmpty()) R.string.payment_sdk_error_empty_shipping_full_name
                else R.string.payment_sdk_error_invalid_shipping_full_name

            else -> return
        }
        // Reached only when a branch matched, so field and errorResId always come from the same
        // event.
        shippingInfo.delegate.showError(field, errorResId)
    }
}
