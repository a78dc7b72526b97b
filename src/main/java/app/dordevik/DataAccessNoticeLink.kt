package app.dordevik

import kotlin.coroutines.Continuation

/** The consent pane's data-access deep link: its notice is shown. */
class DataAccessNoticeLink(private val viewModel: ConsentViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.setState { ConsentState.copy(it, null, null, ViewEffect.OpenNotice(false), 7) }
    }
}
