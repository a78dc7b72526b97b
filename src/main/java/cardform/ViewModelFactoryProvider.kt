package cardform

import com.payment.paymentsdk.creditcard.view.d_2

class ViewModelFactoryProvider(private val fragment: d_2) : () -> Any {
    override fun invoke(): Any {

        // Each call fetches the token again and builds a new encryptor, repository and factory;
        // nothing is cached.
        val authToken = com.payment.paymentsdk.helper.AuthTokenProvider.instance.getClientKey()

        val encryptor = com.payment.paymentsdk.sharedclasses.utils.Encryptor(authToken)

        val creditCardRepository = com.payment.paymentsdk.creditcard.model.repo.a_2(
            encryptor,

            )

        return com.payment.paymentsdk.creditcard.viewmodel.factory.a_2(
            creditCardRepository,
            com.payment.paymentsdk.sharedclasses.validator.a_2(d_2.d(fragment)),
            d_2.d(fragment),
        )
    }
}
