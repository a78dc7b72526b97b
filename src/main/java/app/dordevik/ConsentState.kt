/*
 * Immutable state of the consent pane; a change means building a new instance through the
 * companion copy rather than editing fields.
 */
package app.dordevik

import com.stripe.android.financialconnections.presentation.Async

/**
 * The consent pane's state: the consent payload being loaded, its list field b, the
 * accept-consent call, and the view effect to show once.
 */
class ConsentState(
    @JvmField val consent: Async<Any?>,
    @JvmField val b: List<Any?>,
    @JvmField val acceptConsent: Async<Any?>,
    @JvmField val viewEffect: ViewEffect?,
) {
    /**
     * Mask 9 (1 + 8) keeps consent and viewEffect and takes the given acceptConsent, which must
     * then be non-null or !! throws NullPointerException; b is kept whatever bit 2 says.
     */
    companion object {
        /** Copy: each field is kept from the state where its bit (1, 2, 4, 8) of [mask] is set. */
        @JvmStatic
        fun copy(state: ConsentState, consent: Async<Any?>?, acceptConsent: Async<Any?>?, viewEffect: ViewEffect?, mask: Int) = ConsentState(
            if (mask and 1 != 0) state.consent else consent!!,
            state.b,
            if (mask and 4 != 0) state.acceptConsent else acceptConsent!!,
            if (mask and 8 != 0) state.viewEffect else viewEffect,
        )
    }
}

/** What the consent pane shows once: a web page, or one of its notices. */
sealed class ViewEffect {
    data class OpenUrl(val url: String, val id: Long) : ViewEffect()

    data class OpenNotice(val legal: Boolean) : ViewEffect()
}
