package pt

/** Stand-in for the payments SDK's form arguments as R8 names them (not served): the payment method's code. */
data class a_2(val paymentMethodCode: String)
