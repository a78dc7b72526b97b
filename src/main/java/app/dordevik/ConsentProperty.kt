/*
 * Exposes ConsentState.consent as a property reference whose get casts the receiver and reads the
 * field; callers share INSTANCE.
 */
package app.dordevik

import kotlin.jvm.internal.PropertyReference1Impl

class ConsentProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Reads consent of the state; a receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as ConsentState).consent

    companion object {
        /**
         * Single shared reference; the signature names the getConsent getter returning Async.
         */
        @JvmField
        val INSTANCE = ConsentProperty(
            ConsentState::class.java,
            "consent",
            "getConsent()Lcom/stripe/android/financialconnections/presentation/Async;",
            0
        )
    }
}
