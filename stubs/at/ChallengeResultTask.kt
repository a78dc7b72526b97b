package at

import android.app.Activity
import android.content.Intent
import ju.ChallengeResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stand-in for the payments SDK's 3-D Secure result task (not served): run on the activity's
 * lifecycle scope, it returns the challenge result to the caller and finishes the activity.
 */
class ChallengeResultTask(
    private val activity: Activity,
    private val result: ChallengeResult,
    private val viewModel: Lazy<Any?>,
    completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("challenge_result", result.status))
        activity.finish()
        return Unit
    }
}
