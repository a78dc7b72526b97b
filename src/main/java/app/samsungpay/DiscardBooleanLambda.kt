package app.samsungpay

/**
 * No-op callback; either Boolean value has no effect.
 */
object DiscardBooleanLambda : Function1<Boolean, Unit> {
    override fun invoke(selection: Boolean) {
        // The value is ignored.
    }
}
