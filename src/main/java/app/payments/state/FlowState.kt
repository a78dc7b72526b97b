package app.payments.state

import androidx.lifecycle.SavedStateHandle

/** State of the payment sheet's flow, kept across process restarts in [savedState]. */
class FlowState(val savedState: SavedStateHandle) {
    /** [params] describe the deferred intent that the sheet confirms. */
    class IntentState(val params: Any)

    var intentState: IntentState? = null

    /** The saved-login wallet's configuration, null when the wallet is not offered. */
    var linkConfig: Any? = null

    var linkState: LinkState? = null

    fun current(): Any? = linkConfig
}

/** The option the buyer confirms with; [paymentMethodId] names the chosen payment method. */
class ConfirmationOption(val paymentMethodId: String?)

enum class BridgeKind { Link }

/** A pending run of the saved-login wallet: [value] is what it resumes from. */
data class LinkState(val value: Any?, val kind: BridgeKind)

/** The sheet's analytics events. */
sealed class AnalyticsEvent(private val name: String) : de.f_2() {
    override fun b(): String = name

    override fun S(): Map<String, Any?> = emptyMap()

    object Failed : AnalyticsEvent("link_failed")
}
