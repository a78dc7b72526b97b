package app.dordevik

import com.stripe.android.financialconnections.presentation.Async

/**
 * The consent pane's state: a = the consent payload being loaded, b = its list field, c = the
 * accept-consent call, d = the view effect to show once.
 */
class j_2(
    @JvmField val a: Async<Any?>,
    @JvmField val b: List<Any?>,
    @JvmField val c: Async<Any?>,
    @JvmField val d: ViewEffect?,
) {
    companion object {
        /** Copy: each of a, b, c, d is kept from the state where its bit (1, 2, 4, 8) of [mask] is set. */
        @JvmStatic
        fun a(state: j_2, a: Async<Any?>?, c: Async<Any?>?, d: ViewEffect?, mask: Int) = j_2(
            if (mask and 1 != 0) state.a else a!!,
            state.b,
            if (mask and 4 != 0) state.c else c!!,
            if (mask and 8 != 0) state.d else d,
        )
    }
}

/** What the consent pane shows once: a web page, or one of its notices. */
sealed class ViewEffect {
    data class OpenUrl(val url: String, val id: Long) : ViewEffect()

    data class OpenNotice(val legal: Boolean) : ViewEffect()
}
