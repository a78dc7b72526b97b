/*
 * Sends one transaction to the server and turns every outcome into a TransactionResult. The body
 * is serialized to JSON, encrypted by the injected Encryptor and posted through the shared remote
 * service; a response with a redirect URL becomes Redirect, otherwise Success. An HTTP error
 * status is parsed into Error, an I/O failure becomes NetworkError, coroutine cancellation is
 * rethrown, and anything else, including an unreadable error body, becomes UnknownError.
 */
package com.payment.paymentsdk.sharedclasses.base

import com.google.gson.Gson
import com.payment.paymentsdk.helper.extensions.toJson
import com.payment.paymentsdk.helper.retrofit.bodyString
import com.payment.paymentsdk.sharedclasses.di.AppComponent
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.remote.TransactionApi
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import retrofit2.HttpException
import java.io.IOException

internal abstract class TransactionRepository(private val encryptor: Encryptor) {

    /**
     * Resolved once when the repository is created and reused by every call; the cast fails at
     * construction if the provider gives another type.
     */
    private val remoteService = AppComponent.remoteServiceProvider().get() as TransactionApi

    open suspend fun performTransaction(body: TransactionRequestBody): TransactionResult =
        try {
            val encryptedRequest = encryptor.encrypt(body.toJson())
            val response: TransactionResponseBody = remoteService.postTransaction(encryptedRequest)

            // no redirect url means request is finished successfully
            response.redirectUrl?.let { TransactionResult.Redirect(response) }
                ?: TransactionResult.Success(response)

        } catch (e: HttpException) {
            val errorBody = e.bodyString()
            try {
                // Gson returns null for an empty error body, so the !! throws and the inner catch
                // maps it to UnknownError rather than an Error without content.
                val error = Gson().fromJson(errorBody, ErrorResponseBody::class.java)!!
                TransactionResult.Error(error)
            } catch (e: Exception) {
                println("payment_sdk_Logs : ${e.message}")
                TransactionResult.UnknownError
            }

        } catch (e: IOException) {
            println("payment_sdk_Logs : ${e.message}")
            TransactionResult.NetworkError

        } catch (e: kotlinx.coroutines.CancellationException) {
            // A cancelled caller is not a failure of the request, so cancellation goes on.
            throw e

        } catch (e: Exception) {
            println("payment_sdk_Logs : ${e.message}")
            TransactionResult.UnknownError

        }
}
