// The payments plugin bridge's helpers (not served): card brands as the host names them, the error
// maps (the one helper, results.ResultFactory), and Play services' precondition checks.
package utilities

import results.ResultFactory

object Utilities {
    fun mapCardBrand(brand: Any?): String = when (brand?.toString()) {
        "AmericanExpress" -> "AmericanExpress"
        "DinersClub" -> "DinersClub"
        "Discover" -> "Discover"
        "JCB" -> "JCB"
        "MasterCard" -> "MasterCard"
        "UnionPay" -> "UnionPay"
        "Visa" -> "Visa"
        else -> "Unknown"
    }

    fun createError(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, errorCode: String?) =
        ResultFactory.createError(code, message, localizedMessage, declineCode, type, errorCode)

    fun createErrorFromThrowable(failure: Throwable) = ResultFactory.fromFailure(failure)

    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    fun checkNotEmpty(value: String?): String = if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else value
}
