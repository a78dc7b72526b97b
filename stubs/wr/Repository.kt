// Stand-ins for the payments SDK's wallet-pay repository as R8 names it (not served; the wallet is a
// payment service): c_2 holds what it was built with (f_2 the environment, j_2 and j0_2 the two
// launchers' configs: a their environment, e_3 their billing-address config, f and g whether an
// existing payment method is required and whether credit cards are allowed).
package wr

import android.content.Context

enum class f_2 { Production, Test }

class BillingAddressConfig(val isRequired: Boolean, val format: gp.o_2, val isPhoneNumberRequired: Boolean)

class j_2(@JvmField val a: f_2, @JvmField val e_3: BillingAddressConfig, @JvmField val f: Boolean, @JvmField val g: Boolean)

class j0_2(@JvmField val a: f_2, @JvmField val e_3: BillingAddressConfig, @JvmField val f: Boolean, @JvmField val g: Boolean)

class c_2(
    val context: Context,
    val environment: f_2,
    val billingAddressParameters: gp.p_2,
    val existingPaymentMethodRequired: Boolean,
    val allowCreditCards: Boolean,
    val logger: np.e_2?,
    mask: Int,
)
