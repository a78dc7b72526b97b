package app.dordevik

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlin.coroutines.Continuation

/** The consent pane's manual-entry deep link: it goes to the manual-entry pane. */
class ManualEntryLink(private val viewModel: ConsentViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        kk.f_2.b3(viewModel.navigationManager, kr.c0_2.a(Pane.MANUAL_ENTRY).b(Pane.CONSENT))
    }
}
