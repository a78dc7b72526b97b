/*
 * Exposes ConsentState.acceptConsent as a property reference whose get casts the receiver and
 * reads the field; callers share INSTANCE.
 */
package app.dordevik

import kotlin.jvm.internal.PropertyReference1Impl

class AcceptConsentProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Reads acceptConsent of the state; a receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as ConsentState).acceptConsent

    companion object {
        /**
         * One shared reference; the signature string names the getter and its Async return type.
         */
        @JvmField
        val INSTANCE = AcceptConsentProperty(
            ConsentState::class.java,
            "acceptConsent",
            "getAcceptConsent()Lcom/stripe/android/financialconnections/presentation/Async;",
            0
        )
    }
}
