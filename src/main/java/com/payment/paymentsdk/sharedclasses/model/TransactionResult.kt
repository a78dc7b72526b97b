/*
 * Result of one transaction request: Success and Redirect carry the response, Error the server's
 * parsed error, and two objects mark network and unknown failures.
 */
package com.payment.paymentsdk.sharedclasses.model

import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody

internal sealed class TransactionResult {
    class Success(val data: Any?) : TransactionResult()
    class Error(val errorResponseBody: ErrorResponseBody) : TransactionResult()
    class Redirect(val data: Any?) : TransactionResult()
    object NetworkError : TransactionResult()
    object UnknownError : TransactionResult()
}
