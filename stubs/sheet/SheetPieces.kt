// Stand-ins for the payment sheet's pieces (not served): a saved method's row, the wallets'
// selection state, the swipe mode and the expansion.
package sheet

import payments.PaymentMethod

data class SavedMethodItem(val paymentMethod: PaymentMethod, val name: String, val active: Boolean)

data class SelectionState(val index: Int, val items: List<Any?>)

enum class SwipeMode { Always, Never }

enum class SheetExpansion { Full, Half }
