// Stand-ins for the payments SDK's API params as R8 names them (not served): r3_2 = payment method
// create params (a = the method's code, e() = product usage tokens; t.g(json) builds them from
// wallet-pay data, whose token becomes a card token); c3_2 = a payment method (a = its id);
// p_2 / q_2 = confirm params of a payment / setup intent (a = create params, c = source or
// method params with type a); n6_2 = token params (a = token type, b = usage tokens).
package ns

import org.json.JSONObject

class r3_2(@JvmField val a: String, @JvmField val token: String?, private val productUsage: Set<String>) {
    fun e(): Set<String> = productUsage

    object Factory {
        /**
         * Keeps the raw token text and sets no billing details; the SDK parses that text as token
         * JSON, takes its id and adds the wallet's billing address.
         */
        fun g(json: JSONObject): r3_2 = r3_2(
            "card",
            json.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token"),
            setOf("GooglePay"),
        )
    }

    companion object {
        @JvmField
        val t = Factory
    }
}

class c3_2(@JvmField val a: String?)

/** Params of a payment method or source: a = its type. */
class TypedParams(@JvmField val a: String?)

class p_2(@JvmField val a: r3_2?, @JvmField val c: TypedParams?)

class q_2(@JvmField val c: TypedParams?)

class n6_2(@JvmField val a: String, @JvmField val b: Set<String>)
