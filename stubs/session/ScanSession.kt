// Stand-in for the card-scan library's scan session (not served): the card details found so far.
package session

import details.CardDetails

class ScanSession {
    @JvmField
    val details = CardDetails()
}
