package app.samsungpay

import com.payment.paymentsdk.samsungpay.view.a_2

class ViewModelFactoryProvider(private val fragment: a_2) :
    Function0<com.payment.paymentsdk.samsungpay.viewmodel.factory.a_2> {
    /**
     * Every call builds a new repository, validator and factory; nothing is cached here.
     */
    override fun invoke(): com.payment.paymentsdk.samsungpay.viewmodel.factory.a_2 {
        val samsumgPayService =
            com.payment.paymentsdk.samsungpay.model.repo.a_2(
                com.payment.paymentsdk.sharedclasses.utils.Encryptor(com.payment.paymentsdk.helper.AuthTokenProvider.instance.getClientKey())
            )
        val validator = com.payment.paymentsdk.sharedclasses.validator.a_2(a_2.a(fragment))
        val paymentSdkConfigurationDetails = a_2.a(fragment)
        // The factory receives the same fragment lookup that also feeds the validator.
        return com.payment.paymentsdk.samsungpay.viewmodel.factory.a_2(
            samsumgPayService,
            validator,
            paymentSdkConfigurationDetails
        )
    }
}
