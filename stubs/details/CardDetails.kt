// Stand-in for the card-scan library's card details (not served).
package details

class CardDetails {
    @JvmField
    var pan: String? = null
}
