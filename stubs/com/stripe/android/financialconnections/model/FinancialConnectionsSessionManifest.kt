// Stand-in for the bank-linking SDK's session manifest (not served): x0 its hosted-auth URL, k the
// pane the session goes to next, assignments its experiment assignments by experiment key; the
// error pane reads isValid (the session links no further bank) and isEnabled (its second action).
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest(
    @JvmField val x0: String?,
    @JvmField val update: Any? = null,
    @JvmField val k: Pane = Pane.CONSENT,
    @JvmField val assignments: Map<String, String> = emptyMap(),
    @JvmField val isValid: Boolean = false,
    @JvmField val isEnabled: Boolean = false,
) {
    enum class Pane { CONSENT, INSTITUTION_PICKER, PARTNER_AUTH, SUCCESS, MANUAL_ENTRY, ERROR }

    companion object {
        /** copy with its defaults: the one value the callers pass replaces the update slot. */
        fun b(manifest: FinancialConnectionsSessionManifest, a: Any?, update: Any?, mask: Int) =
            FinancialConnectionsSessionManifest(manifest.x0, update, manifest.k, manifest.assignments, manifest.isValid, manifest.isEnabled)
    }
}
