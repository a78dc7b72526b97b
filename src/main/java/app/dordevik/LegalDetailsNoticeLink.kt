package app.dordevik

import kotlin.coroutines.Continuation

/** The consent pane's legal-details deep link: its notice is shown. */
class LegalDetailsNoticeLink(private val viewModel: ConsentViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.setState { ConsentState.copy(it, null, null, ViewEffect.OpenNotice(true), 7) }
    }
}
