package app.dordevik

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import app.dordevik.s_2
import app.dordevik.t_2
import app.dordevik.u_2
import app.dordevik.x_2

class PaneNavigator(
    private val viewModel: x_2,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call takes the current time with Date() and builds fresh handlers for all three
        // keys, each with a null second argument.
        viewModel.y.a(
            FinancialConnectionsSessionManifest.Pane.CONSENT, url,
            e.g_2(viewModel, url, Date(), 22),
            mapOf(
                "stripe://data-access-notice" to s_2(viewModel, null),
                "stripe://legal-details-notice" to t_2(viewModel, null),
                "stripe://manual-entry" to u_2(viewModel, null)
            )
        )
    }
}
