// Stand-ins for the payments SDK's wallet billing-address parameters as R8 names them (not served):
// o_2 the address format, p_2(isRequired, format, isPhoneNumberRequired).
package gp

enum class o_2 { Min, Full }

class p_2(val isRequired: Boolean, val format: o_2, val isPhoneNumberRequired: Boolean)
