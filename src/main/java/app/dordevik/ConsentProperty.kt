package app.dordevik

import kotlin.jvm.internal.PropertyReference1Impl
import app.dordevik.j_2

class ConsentProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Reads field a of j_2; a receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as j_2).a

    companion object {
        @JvmField
        val INSTANCE = ConsentProperty(
            j_2::class.java,
            "consent",
            "getConsent()Lcom/stripe/android/financialconnections/presentation/Async;",
            0
        )
    }
}
