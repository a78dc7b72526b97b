package app.wiring

object ViewModelFactorySupplier : () -> Any? {
    override fun invoke(): Any? {
        // Nothing is cached here; every invoke evaluates the full nested call chain.
        return com.payment.paymentsdk.d3s.viewmodel.factory.a_2(com.payment.paymentsdk.d3s.model.repo.a_2(com.payment.paymentsdk.sharedclasses.utils.a_2(com.payment.paymentsdk.helper.a_2.a.a())))
    }
}
