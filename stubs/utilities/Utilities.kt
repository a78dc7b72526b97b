// The payments plugin bridge's helpers (not served): card brands as the host names them and Play
// services' precondition checks.
package utilities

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

    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    fun checkNotEmpty(value: String?): String = if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else value
}
