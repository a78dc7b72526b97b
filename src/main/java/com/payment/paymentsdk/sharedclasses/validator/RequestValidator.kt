/*
 * Two separate checks share the configuration given at construction. configError gives the string
 * resource of the first rule that fails, in a fixed order. shippingErrors runs each shipping field
 * through one regex and is what PaymentViewModel calls before paying.
 */
package com.payment.paymentsdk.sharedclasses.validator

import android.util.Patterns
import com.payment.paymentsdk.R
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.sealed.ShippingValidationEvent
import java.util.regex.Pattern

/** Checks a payment configuration before it is sent, and the shipping address that the payer typed. */
internal class RequestValidator(private val config: PaymentSdkConfigurationDetails?) {

    /** The message of the configuration's first problem, or null when it can be sent. */
    fun configError(): Int? = when {
        // The rules are tried top down, so one configuration with several problems reports only
        // the first, e.g. a missing profile id hides missing keys.
        config == null -> R.string.payment_sdk_error_missing_configuration
        config.profileId.isNullOrBlank() -> R.string.payment_sdk_error_missing_profile_id
        // Either key missing gives the same message.
        config.serverKey.isNullOrBlank() || config.clientKey.isNullOrBlank() -> R.string.payment_sdk_error_missing_keys
        // A zero or negative amount is rejected like a missing one: 0.0 gives the invalid-amount
        // message.
        config.amount == null || config.amount <= 0.0 -> R.string.payment_sdk_error_invalid_amount
        // Only the length is checked: a null code compares null with 3 and fails, while any three
        // characters pass.
        config.currencyCode?.length != 3 -> R.string.payment_sdk_error_invalid_currency
        config.cartId.isNullOrBlank() -> R.string.payment_sdk_error_missing_cart_id
        else -> null
    }

    /** One event for each shipping field that is empty or not valid; none without shipping details. */
    fun shippingErrors(): List<ShippingValidationEvent> {
        // No shipping details means no shipping checks, so pay() goes straight to the gateway.
        val shipping = config?.shippingDetails ?: return emptyList()
        // The events keep this order, so the country comes first whatever else fails.
        return listOf(
            check(shipping.countryCode, COUNTRY, ShippingValidationEvent::CountryEvent),
            check(shipping.city, TEXT, ShippingValidationEvent::CityEvent),
            check(shipping.name, TEXT, ShippingValidationEvent::NameEvent),
            check(shipping.email, Patterns.EMAIL_ADDRESS, ShippingValidationEvent::EmailEvent),
            check(shipping.phone, PHONE, ShippingValidationEvent::PhoneEvent),
            check(shipping.addressLine, ADDRESS, ShippingValidationEvent::AddressEvent),
            check(shipping.state, TEXT, ShippingValidationEvent::StateEvent),
            check(shipping.zip, ZIP, ShippingValidationEvent::ZipEvent),
        ).filterNotNull()
    }

    private fun check(value: String?, pattern: Pattern, event: (Boolean) -> ShippingValidationEvent) = when {
        // Null or blank counts as empty: "  " gives event(true).
        value.isNullOrBlank() -> event(true)
        // The value is trimmed first, so " Paris " matches TEXT. matches() needs the whole string
        // to fit, so for PHONE "1234567" passes and "12345" fails.
        !pattern.matcher(value.trim()).matches() -> event(false)
        else -> null
    }

    private companion object {
        /**
         * Exactly two uppercase letters: "AE" passes and "ae" fails.
         */
        val COUNTRY: Pattern = Pattern.compile("[A-Z]{2}")
        val TEXT: Pattern = Pattern.compile("[\\p{L} .'-]+")
        /**
         * 7 to 15 digits or spaces, with an optional leading plus that is not counted.
         */
        val PHONE: Pattern = Pattern.compile("\\+?[0-9 ]{7,15}")
        /**
         * At least three characters of any kind except line breaks.
         */
        val ADDRESS: Pattern = Pattern.compile(".{3,}")
        val ZIP: Pattern = Pattern.compile("[A-Za-z0-9 -]{3,10}")
    }
}
