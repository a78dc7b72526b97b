// Stand-in for a payments SDK composable block (not served): the content of a lazy-list item.
package app.ui.payment

class PaymentComposables(val data: Any?, val kind: Int)
