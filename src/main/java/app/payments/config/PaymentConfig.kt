package app.payments.config

/** What the sheet confirms: the buyer's selection and the sheet's settings. */
class PaymentConfig(val selection: Selection, val settings: Settings) {
    /** [candidate] is the selected payment method (app.payments.model), null before a choice. */
    class Selection(val candidate: Any?)

    /** [details] are the buyer's shipping details (name, address, phone), if collected. */
    class Settings(val details: Map<String, *>?)
}
