// Stand-in for Firebase Auth's multi-factor resolver (a sign-in service, not served).
package authinternal

class Session(val pendingCredential: String?)

class FactorResolverImpl(val appName: String, val user: Any?, val session: Session)
