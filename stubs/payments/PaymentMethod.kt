package payments

/** Stand-in for the payments SDK's saved payment method (not served): its id and type (by code). */
data class PaymentMethod(val id: String, val type: Type?) {
    data class Type(val code: String)
}
