// Stand-in for the bank-linking SDK's experiments as R8 names them (not served), by their keys
// in the manifest's assignments.
package vr

enum class b_2(val key: String) {
    CONNECTIONS_CONSENT_COMBINED_LOGO("connections_consent_combined_logo")
}
