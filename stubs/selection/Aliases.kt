// The payment sheet's selections as the sheet's lambdas name them: the stand-ins of this folder.
package selection

typealias PaymentSelection = SelectedPayment
typealias NewPaymentSelection = NewSelection
typealias WalletSelection = GooglePaySelection

/** A payment method that an outside handler pays with. */
class ExternalSelection(val type: String) : SelectedPayment()
