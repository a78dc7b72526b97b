/*
 * Suspend wrapper that, when run in a coroutine scope, passes its stored setup intent params,
 * intent config and confirm target to SuspendActions.perform; the scope is unused.
 */
package app.payments.flow

import app.payments.confirmation.IntentConfig
import app.payments.confirmation.SetupIntentParams
import app.payments.target.ConfirmTarget
import kotlinx.coroutines.CoroutineScope

class SuspendActionRunner(
    private val receiver: SuspendActions,
    private val intent: SetupIntentParams,
    private val config: IntentConfig,
    private val target: ConfirmTarget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.perform(
            intent = intent,
            config = config,
            target = target,
        )
    }

}
