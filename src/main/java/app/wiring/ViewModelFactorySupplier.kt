/*
 * Singleton supplier that builds a new QueryViewModelFactory on each call, backed by a
 * QueryRepository whose Encryptor is given AuthTokenProvider's client key.
 */
package app.wiring

import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.d3s.model.repo.QueryRepository
import com.payment.paymentsdk.d3s.viewmodel.factory.QueryViewModelFactory
import com.payment.paymentsdk.helper.AuthTokenProvider
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

object ViewModelFactorySupplier : () -> ViewModelProvider.Factory {
    /**
     * Exposes the object itself as a static field for Java callers.
     */
    @JvmField
    val instance = this
    override fun invoke(): ViewModelProvider.Factory {
        return QueryViewModelFactory(QueryRepository(Encryptor(AuthTokenProvider.instance.getClientKey())))
    }
}
