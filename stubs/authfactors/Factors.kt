// Stand-ins for Firebase Auth's multi-factor types (a sign-in service, not served).
package authfactors

import com.google.firebase.auth.FirebaseAuth

class PhoneCredential(val verificationId: String, val smsCode: String) {
    companion object {
        fun create(verificationId: String, smsCode: String) = PhoneCredential(verificationId, smsCode)
    }
}

open class FactorAssertion

class PhoneFactorAssertion(val credential: PhoneCredential) : FactorAssertion()

class TotpFactorAssertion : FactorAssertion()

class AuthResultCallback(val auth: FirebaseAuth)
