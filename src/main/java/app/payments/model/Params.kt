package app.payments.model

/** Confirm params of a payment intent: its client secret and the payment method to confirm with. */
class PaymentConfirmParams(val clientSecret: String, val paymentMethodId: String?)

/** Confirm params of a setup intent: its client secret and the payment method to set up. */
class SetupConfirmParams(val clientSecret: String, val paymentMethodId: String?)

/** A selected payment method that is set up for later use. */
class SetupCandidate(val paymentMethodId: String)

/** A selected payment method whose earlier confirmation is tried again. */
class RetryCandidate(val paymentMethodId: String)
