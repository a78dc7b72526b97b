package app.veltevex

/**
 * The bank-account form's owner of its callbacks: k = a saved payment method was selected, l = the
 * form's result event (optional), m = a form event.
 */
class o_2(
    @JvmField val k: (Any?) -> Any?,
    @JvmField val l: ((Any?) -> Any?)?,
    @JvmField val m: (Any?) -> Any?,
)
