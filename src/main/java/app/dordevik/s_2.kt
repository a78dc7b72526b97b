package app.dordevik

import kotlin.coroutines.Continuation

/** The consent pane's data-access deep link: its notice is shown. */
class s_2(private val viewModel: x_2, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.setState { j_2.a(it, null, null, ViewEffect.OpenNotice(false), 7) }
    }
}
