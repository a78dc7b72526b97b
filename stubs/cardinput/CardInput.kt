// Stand-ins for the payment SDK's card input widget pieces (not served).
package cardinput

enum class CardField { Number, Cvc, Expiry, Postal }

interface CardValidListener {
    fun onInputChanged(invalidFields: Set<*>, isValid: Boolean)
}
