/*
 * Builds the card view-model factory. The client key from the auth token singleton seeds an
 * encryptor, which backs the card repository. The fragment's config, which may be null, goes both
 * to a request validator and straight to the factory.
 */
package cardform

import com.payment.paymentsdk.creditcard.view.CreditCardFragment

class ViewModelFactoryProvider(private val fragment: CreditCardFragment) : () -> Any {
    override fun invoke(): Any {

        val authToken = com.payment.paymentsdk.helper.AuthTokenProvider.instance.getClientKey()

        val encryptor = com.payment.paymentsdk.sharedclasses.utils.Encryptor(authToken)

        val creditCardRepository = com.payment.paymentsdk.creditcard.model.repo.CreditCardRepository(
            encryptor,

            )

        return com.payment.paymentsdk.creditcard.viewmodel.factory.CreditCardViewModelFactory(
            creditCardRepository,
            com.payment.paymentsdk.sharedclasses.validator.RequestValidator(CreditCardFragment.configOf(fragment)),
            CreditCardFragment.configOf(fragment),
        )
    }
}
