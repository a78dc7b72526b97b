/*
 * Runs result callbacks against a recording HTTP server and checks which analytics event each one
 * posts, with which form fields. The server's URL is published through the analytics.url property
 * before any sender runs and is cleared after each test.
 */
package app.continuation

import ns.CardUpdateParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.RecordingServer
import up.RequestSink

@RunWith(RobolectricTestRunner::class)
class ResultEventsTest {
    private val server = RecordingServer().also { System.setProperty("analytics.url", it.url) }

    @After
    fun stop() {
        System.clearProperty("analytics.url")
        server.close()
    }

    @Test
    fun eachApiResultSendsItsEvent() {
        val context = AnalyticsContext(RequestSink(), qs.g_2())
        // The integer picks the event; a success, a failure and a null success each still send one
        // request.
        EventSender(context, 0).invoke(Result.success("intent"))
        EventSender(context, 4).invoke(Result.failure<Any>(IllegalStateException()))
        EventSender(context, 9).invoke(Result.success(null))
        // Product usage tokens are joined by commas in insertion order, which the linked set
        // keeps.
        TokenUsageEventSender(context, linkedSetOf("PaymentSheet", "CardBrandChoice"), 1).invoke(Result.success(1))
        UiCallbackLambda(0, context, CardUpdateParams(setOf("CardUpdate"))).invoke(Result.success("pm"))
        // ArityLambda.THREE returns Unit and sends nothing, so five callbacks give exactly five
        // requests.
        assertEquals(Unit, ArityLambda.THREE.invoke(Result.success("ignored")))

        assertEquals(
            listOf(
                mapOf("event" to "PaymentIntentCancelSource"),
                mapOf("event" to "PaymentIntentRetrieve"),
                mapOf("event" to "Auth3ds2Start"),
                mapOf("event" to "CustomerDetachPaymentMethod", "product_usage" to "PaymentSheet,CardBrandChoice"),
                mapOf("event" to "PaymentMethodUpdate", "product_usage" to "CardUpdate", "payment_method_type" to "card")
            ),
            server.requests.map { it.form }
        )
    }
}
