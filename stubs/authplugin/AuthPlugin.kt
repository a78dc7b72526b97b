// Stand-ins for the Firebase Auth plugin's Pigeon pieces (not served): a reply result (success
// sends [value], error the wrapped error), the completion of a sign-in task forwarded to it, the
// multi-factor resolvers and assertions kept by id, and the phone assertion message.
package authplugin

import channels.ChannelReply
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import pigeon.PigeonErrors

class AuthReplyResult(val wrapped: ArrayList<Any?>, val reply: ChannelReply, val kind: Int) {
    fun success(value: Any?) {
        wrapped.add(0, value)
        reply.send(wrapped)
    }

    fun error(error: Throwable) = reply.send(PigeonErrors.wrapError(error))
}

typealias RendererReplyResult = AuthReplyResult

class CompletionForwarder<T>(val result: AuthReplyResult, val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) = if (task.isSuccessful) result.success(task.result) else result.error(autherrors.AuthErrorMapper.toFlutterError(task.exception!!))
}

object MultiFactorHandler {
    val resolvers = HashMap<String?, Any>()
    val assertions = HashMap<String?, Any>()
}

class PhoneAssertionMessage(val verificationId: String, val verificationCode: String)
