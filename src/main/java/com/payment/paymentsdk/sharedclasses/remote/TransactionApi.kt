/*
 * Declares the one gateway call. The String body goes through AppComponent's String converter, and
 * Gson parses the reply into a TransactionResponseBody.
 */
package com.payment.paymentsdk.sharedclasses.remote

import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The gateway's transaction endpoint; the body is the encrypted JSON request. */
internal interface TransactionApi {
    @POST("payment/request")
    suspend fun postTransaction(@Body body: String): TransactionResponseBody
}
