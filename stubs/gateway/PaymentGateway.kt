// Stand-in for the payment gateway's HTTP API (a server that can't be had here), on the shared
// local RecordingServer (127.0.0.1, an ephemeral port). It knows the merchant profiles it is given,
// keeps their transactions and answers POST /payment/request as the SDK sends it: Authorization =
// the profile's server key, body = Base64(IV + AES-GCM ciphertext) of the JSON request under the
// profile's client key. A request naming "tran_ref" is answered with that transaction of the
// profile; a new payment is approved and kept under a new reference.
package gateway

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import replacement.RecordingServer

open class PaymentGateway : RecordingServer() {
    private class Merchant(val profileId: String, val clientKey: String)

    private val merchants = ConcurrentHashMap<String, Merchant>()
    private val transactions = ConcurrentHashMap<String, JsonObject>()
    private val counter = AtomicLong(1000)

    /** Each request that could be read, decrypted. */
    val received: MutableList<JsonObject> = CopyOnWriteArrayList()

    val baseUrl: String get() = "$url/"

    fun addMerchant(profileId: String, serverKey: String, clientKey: String) {
        merchants[serverKey] = Merchant(profileId, clientKey)
    }

    /** Keeps a transaction of the profile under a new reference, which it returns. */
    fun record(profileId: String, transaction: JsonObject): String {
        val tranRef = "TST" + counter.incrementAndGet()
        transactions[tranRef] = transaction.deepCopy().apply {
            addProperty("tran_ref", tranRef)
            addProperty("profile_id", profileId)
        }
        return tranRef
    }

    override fun answer(request: Request): Pair<Int, String> {
        if (request.method != "POST" || request.path != "/payment/request") return 404 to error(0, "Not found")
        val merchant = merchants[request.headers["authorization"] ?: ""]
            ?: return 401 to error(1, "Authentication failed: unknown server key")
        if (request.headers["content-type"] != "application/octet-stream") {
            return 415 to error(2, "The body must be application/octet-stream")
        }
        val body = try {
            JsonParser.parseString(decrypt(request.body, merchant.clientKey)).asJsonObject
        } catch (e: Exception) {
            return 400 to error(3, "The request could not be decrypted")
        }
        received += body
        if (body.get("profile_id")?.asString != merchant.profileId) {
            return 400 to error(4, "The profile does not match the server key")
        }
        val tranRef = body.get("tran_ref")?.asString ?: return pay(merchant.profileId, body)
        val transaction = transactions[tranRef]?.takeIf { it.get("profile_id").asString == merchant.profileId }
            ?: return 400 to error(6, "Transaction not found: $tranRef")
        return 200 to transaction.toString()
    }

    /**
     * A new payment (by card, payment method, wallet or saved-card token) is approved: it is kept
     * under a new reference and answered as a query of it would be. A request with none of these
     * is not served.
     */
    private fun pay(profileId: String, body: JsonObject): Pair<Int, String> {
        if (PAYS_WITH.none(body::has)) return 400 to error(5, "Unsupported request")
        val transaction = JsonObject()
        listOf("tran_type", "cart_id", "cart_description", "cart_currency", "cart_amount").forEach { key ->
            body.get(key)?.let { transaction.add(key, it) }
        }
        transaction.add("payment_result", JsonObject().apply {
            addProperty("response_status", "A")
            addProperty("response_message", "Authorised")
            addProperty("transaction_time", Instant.now().toString())
        })
        return 200 to transactions.getValue(record(profileId, transaction)).toString()
    }

    private fun decrypt(body: String, clientKey: String): String {
        val data = Base64.getDecoder().decode(body)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(clientKey.toByteArray(), "AES"), GCMParameterSpec(128, data, 0, 12))
        return String(cipher.doFinal(data, 12, data.size - 12))
    }

    private companion object {
        val PAYS_WITH = listOf("card_details", "payment_methods", "samsung_pay_token", "token")
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        addProperty("trace", "PMNT" + counter.incrementAndGet())
    }.toString()
}
