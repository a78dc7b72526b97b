// Stand-ins for the payments SDK's models (not served): a postal address, a saved payment method's
// row and the selection of one (nt.z_2).
package payments

data class PostalAddress(val city: String?, val country: String?, val line1: String?, val line2: String?, val postalCode: String?, val state: String?)

class PaymentMethodItem(val method: ns.c3_2)

typealias SelectedMethod = nt.z_2
