/*
 * Suspending action handing the CONSENT pane, the url, a g_2 built from them and a link-handler
 * map to handleClickableUrl.
 */
package app.dordevik

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class PaneNavigator(
    private val viewModel: ConsentViewModel,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleClickableUrl.a(
            FinancialConnectionsSessionManifest.Pane.CONSENT, url,
            e.g_2(viewModel, url, Date(), 22),
            mapOf(
                "stripe://data-access-notice" to DataAccessNoticeLink(viewModel, null),
                "stripe://legal-details-notice" to LegalDetailsNoticeLink(viewModel, null),
                "stripe://manual-entry" to ManualEntryLink(viewModel, null)
            )
        )
    }
}
