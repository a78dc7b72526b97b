package ns

// Stand-ins for the payments SDK's payment-method update parameters (not served).

/** A payment method type by its API code. */
class MethodType(@JvmField val code: String)

open class UpdateParams(@JvmField val type: MethodType)

class CardUpdateParams(@JvmField val productUsageTokens: Set<String>) : UpdateParams(MethodType("card"))
