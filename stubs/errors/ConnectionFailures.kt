// Stand-in for the payments SDK's API connection exception (not served): an I/O failure of a URL.
package errors

import java.io.IOException

class ConnectionFailure(message: String, cause: IOException) : Exception(message, cause)

object ConnectionFailures {
    fun fromIo(error: IOException, url: String) =
        ConnectionFailure("IOException during API request to $url: ${error.message}. Please check your internet connection and try again.", error)
}
