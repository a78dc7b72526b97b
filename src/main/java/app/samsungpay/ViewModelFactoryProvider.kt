/*
 * Assembles a CreditCardViewModelFactory for the fragment from a Samsung Pay repository, a request
 * validator and the fragment's configuration.
 */
package app.samsungpay

import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment

class ViewModelFactoryProvider(private val fragment: SamsungPayFragment) :
    Function0<com.payment.paymentsdk.creditcard.viewmodel.factory.CreditCardViewModelFactory> {
    override fun invoke(): com.payment.paymentsdk.creditcard.viewmodel.factory.CreditCardViewModelFactory {
        // The repository's Encryptor is keyed with the client key read from AuthTokenProvider at
        // the moment of each call.
        val repository =
            com.payment.paymentsdk.samsungpay.model.repo.SamsungPayRepository(
                com.payment.paymentsdk.sharedclasses.utils.Encryptor(com.payment.paymentsdk.helper.AuthTokenProvider.instance.getClientKey())
            )
        val validator = com.payment.paymentsdk.sharedclasses.validator.RequestValidator(SamsungPayFragment.configOf(fragment))
        // Configuration is read again here rather than reused from the validator's call.
        val paymentSdkConfigurationDetails = SamsungPayFragment.configOf(fragment)
        return com.payment.paymentsdk.creditcard.viewmodel.factory.CreditCardViewModelFactory(
            repository,
            validator,
            paymentSdkConfigurationDetails
        )
    }
}
