// Stand-ins for the payment sheet's wallet-pay state (not served).
package wallet

/** Whether wallet pay can be used. */
abstract class GooglePayState

class GooglePayAvailable : GooglePayState()

class GooglePayUnavailable : GooglePayState()

/** An action the sheet still has to finish (it hides the sheet's select and add titles). */
class PendingAction(val name: String)
