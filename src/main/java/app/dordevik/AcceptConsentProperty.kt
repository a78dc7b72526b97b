package app.dordevik

import kotlin.jvm.internal.PropertyReference1Impl
import app.dordevik.j_2

class AcceptConsentProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Reads field c, not b, of j_2; a receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as j_2).c

    companion object {
        @JvmField
        val INSTANCE = AcceptConsentProperty(
            j_2::class.java,
            "acceptConsent",
            "getAcceptConsent()Lcom/stripe/android/financialconnections/presentation/Async;",
            0
        )
    }
}
