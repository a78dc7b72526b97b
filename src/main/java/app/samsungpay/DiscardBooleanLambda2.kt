package app.samsungpay

/**
 * Second no-op Boolean callback, with the same behaviour as DiscardBooleanLambda.
 */
object DiscardBooleanLambda2 : Function1<Boolean, Unit> {
    override fun invoke(selection: Boolean) {
        // The value is ignored.
    }
}
