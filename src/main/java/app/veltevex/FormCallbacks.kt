package app.veltevex

/**
 * The bank-account form's owner of its callbacks: a saved payment method was selected, the form's
 * result event (optional), a form event.
 */
class FormCallbacks(
    @JvmField val onPaymentMethodSelected: (Any?) -> Any?,
    @JvmField val onResult: ((Any?) -> Any?)?,
    @JvmField val onFormEvent: (Any?) -> Any?,
)
