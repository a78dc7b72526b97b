/*
 * Reads the current config on each call, returning publishableKey for kind 0 and accountId
 * otherwise.
 */
package app.payments.flow

class PublishableKeyProvider(
    private val receiver: FlowHandler,
    private val kind: Int,
) : Function0<String?> {
    override fun invoke(): String? {
        return when (kind) {
            0 -> receiver.config.get().publishableKey
            else -> receiver.config.get().accountId
        }
    }

}
