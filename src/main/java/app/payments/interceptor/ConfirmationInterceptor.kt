package app.payments.interceptor

import android.content.Context
import app.payments.confirmation.InterceptResult
import app.payments.state.ConfirmationOption

/**
 * The host's handler of deferred intents: given the intent's params, the chosen option and the
 * shipping details, it creates the intent and says how the sheet goes on.
 */
fun interface ConfirmationInterceptor {
    suspend fun intercept(params: Any, option: ConfirmationOption, shipping: Map<String, Any>?, context: Context): InterceptResult
}

suspend fun ConfirmationInterceptor.interceptConfirmation(
    params: Any,
    option: ConfirmationOption,
    shipping: Map<String, Any>?,
    context: Context,
): InterceptResult = intercept(params, option, shipping, context)
