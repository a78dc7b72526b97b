/*
 * Maps gateway replies from QueryRepository.performTransaction to TransactionResult cases, using a
 * MockWebServer. pointAtServer must run before each test: it starts the server, points the OMAN
 * URL property at it, selects that region and sets the server key that is sent as Authorization.
 * stop shuts the server and clears the property. perform builds a fresh repository with a
 * 32-character key and blocks on the suspend call.
 */
package com.payment.paymentsdk.sharedclasses.base

import com.payment.paymentsdk.d3s.model.repo.QueryRepository
import com.payment.paymentsdk.helper.AuthTokenProvider
import com.payment.paymentsdk.integrationmodels.PaymentSdkRegion
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.setSelectedRegion
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionRepositoryTest {
    private val server = MockWebServer()

    @Before
    fun pointAtServer() {
        server.start()
        System.setProperty("paymentsdk.url.OMAN", server.url("/").toString())
        setSelectedRegion(PaymentSdkRegion.OMAN)
        AuthTokenProvider.setServerKey("SRV-KEY")
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("paymentsdk.url.OMAN")
    }

    private fun perform(): TransactionResult = runBlocking {
        QueryRepository(Encryptor("k".repeat(32))).performTransaction(TransactionRequestBody(merchantId = "7", tranRef = "TST1"))
    }

    /**
     * Queues one reply, and each perform consumes one. A test that calls perform twice therefore
     * queues a reply before each call.
     */
    private fun reply(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun replyWithoutRedirectIsSuccessAndRequestCarriesHeadersAndEncryptedBody() {
        reply(200, """{"tran_ref":"TST1","cart_id":"c-1","payment_result":{"response_status":"A"}}""")
        // A 200 reply without redirect_url is Success, and the body is parsed into
        // TransactionResponseBody.
        val result = perform() as TransactionResult.Success
        assertEquals("A", (result.data as TransactionResponseBody).paymentResult?.responseStatus)

        val request = server.takeRequest()
        // The request goes to /payment/request as an octet-stream body, with the server key as the
        // Authorization header.
        assertEquals("/payment/request", request.path)
        assertEquals("application/octet-stream", request.getHeader("Content-Type"))
        assertEquals("SRV-KEY", request.getHeader("Authorization"))
        // The body is encrypted, so the tran ref never appears in plain text.
        assertFalse(request.body.readUtf8().contains("TST1"))
    }

    @Test
    fun replyWithRedirectUrlIsRedirect() {
        reply(200, """{"tran_ref":"TST1","redirect_url":"https://pay.test/3ds"}""")
        // The same 200 status with redirect_url present gives Redirect instead of Success.
        val result = perform() as TransactionResult.Redirect
        assertEquals("https://pay.test/3ds", (result.data as TransactionResponseBody).redirectUrl)
    }

    @Test
    fun httpErrorWithErrorBodyIsError() {
        reply(400, """{"code":6,"message":"Transaction not found","trace":"PMNT9"}""")
        // Error-body fields pass through, and the numeric code 6 comes back as the string "6".
        val error = (perform() as TransactionResult.Error).errorResponseBody
        assertEquals("6", error.code)
        assertEquals("Transaction not found", error.msg)
        assertEquals("PMNT9", error.trace)
    }

    @Test
    fun httpErrorWithoutReadableErrorBodyIsUnknownError() {
        reply(500, "")
        // An empty body and an HTML body both yield the UnknownError singleton.
        assertSame(TransactionResult.UnknownError, perform())
        reply(502, "<html>Bad gateway</html>")
        assertSame(TransactionResult.UnknownError, perform())
    }

    @Test
    fun unreachableGatewayIsNetworkError() {
        // Shutting the server down before the call makes the connection fail, which maps to
        // NetworkError.
        server.shutdown()
        assertTrue(perform() === TransactionResult.NetworkError)
    }
}
