/*
 * Tells the shipping form which field failed and how. RequestValidator builds one event per bad
 * field, with empty set to true for null or blank input and false for a value its pattern rejects.
 */
package com.payment.paymentsdk.sharedclasses.sealed

/** A shipping field that failed validation: empty, or filled but not valid. */
sealed class ShippingValidationEvent(private val empty: Boolean) {
    fun isEmpty() = empty

    class CountryEvent(empty: Boolean) : ShippingValidationEvent(empty)
    class CityEvent(empty: Boolean) : ShippingValidationEvent(empty)
    class NameEvent(empty: Boolean) : ShippingValidationEvent(empty)
    class EmailEvent(empty: Boolean) : ShippingValidationEvent(empty)
    class PhoneEvent(empty: Boolean) : ShippingValidationEvent(empty)
    class AddressEvent(empty: Boolean) : ShippingValidationEvent(empty)
    class StateEvent(empty: Boolean) : ShippingValidationEvent(empty)
    class ZipEvent(empty: Boolean) : ShippingValidationEvent(empty)
}
