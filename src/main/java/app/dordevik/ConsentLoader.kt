/*
 * Records an event, calls the view model's acceptConsent source, requests navigation built from
 * response.k and the CONSENT pane, then returns the manifest.
 */
package app.dordevik

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import fq.p_2
import kr.c0_2
import app.state.e0_2

class ConsentLoader(private val viewModel: ConsentViewModel) : suspend () -> FinancialConnectionsSessionManifest {
    override suspend fun invoke(): FinancialConnectionsSessionManifest {
        val eventTracker = viewModel.eventTracker
        val event = p_2.e
        eventTracker.b(event)
        val source = viewModel.acceptConsent
        // A throw here skips navigation and propagates to whoever invoked this loader.
        val response = (source.a as e0_2).e(source.b.a)
        kk.f_2.b3(viewModel.navigationManager, c0_2.a(response.k).b(FinancialConnectionsSessionManifest.Pane.CONSENT))
        return response
    }
}
