/*
 * Tests CallbackDispatcher, one adapter whose integer argument picks which callback role it plays
 * for its target. The roles covered are card input changes, payment-launcher results, map renderer
 * and snapshot replies, message-channel handlers, media helpers, and small cursor, store, view and
 * key-event callbacks. Each case builds a plain target, calls the matching interface method on a
 * dispatcher and checks what the target recorded or what reply came back. replies gathers channel
 * replies within a test, so positions in it follow call order. One case also covers TaskDispatcher
 * finding a wallet token by the card's last four digits.
 */
package app.payments.bridge

import android.graphics.Bitmap
import android.os.Looper
import android.webkit.GeolocationPermissions
import app.tasks.TaskDispatcher
import authplugin.MultiFactorHandler
import authinternal.FactorResolverImpl
import authinternal.Session
import cardfield.CardChangedEvent
import cardfield.CardFieldView
import cardfield.CardForm
import cardfield.CardFormBinding
import cardfield.CardFormCompleteEvent
import cardfield.CardFormView
import cardfield.CardInputWidget
import cardfield.CardParams
import cardfield.MultilineWidget
import cardfield.PaymentLauncherFragment
import cardinput.CardField
import cards.BillingAddress
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.PlatformCallbacks
import stripeapi.RetrievePaymentIntentTask
import stripeapi.RetrieveSetupIntentTask
import stripeapi.StripeApi

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    private val replies = mutableListOf<Any?>()

    @Test
    fun cardFieldAndCardFormChangesBecomePluginEvents() {
        val events = mutableListOf<Any>()
        val params = CardParams("Visa", "4242424242424242", 4, 2030, "123", BillingAddress(null, "tr", null, null, "34000", null))
        // The field sends its events through the lambda into events, and each event is taken back
        // out with removeAt(0) so the next check sees only the new one.
        val field = CardFieldView(7, CardInputWidget("card", params, true), { events += it })
        // A postal code on cardDetails and a CVC field flagged to show its error are in place
        // before the change is delivered.
        field.cardDetails["postalCode"] = "10001"
        field.binding.cvcEditText.shouldShowError = true
        // Index 0 targets the card field. For this change the event reports the number Valid, the
        // CVC Invalid and the expiry Incomplete, and it carries the brand, the postal code and the
        // last four 4242 from the params.
        CallbackDispatcher(field, 0).onInputChanged(setOf(CardField.Cvc, CardField.Expiry), true)
        assertEquals(
            CardChangedEvent(7, mapOf("validNumber" to "Valid", "validCVC" to "Invalid", "validExpiryDate" to "Incomplete", "brand" to "Visa", "postalCode" to "10001", "last4" to "4242"), true, true, false),
            events.removeAt(0),
        )
        // The card address keeps only the postal code from cardDetails; the country tr and postal
        // 34000 from the params are not copied into it.
        assertEquals(BillingAddress(null, null, null, null, "10001", null), field.cardAddress)
        // An incomplete change clears paymentMethodCard and sends an event whose complete flag is
        // false.
        CallbackDispatcher(field, 0).onInputChanged(emptySet<Any>(), false)
        assertEquals(null, field.paymentMethodCard)
        assertEquals(false, (events.removeAt(0) as CardChangedEvent).complete)

        // Index 1 targets the card form. With dangerouslyGetFullCardDetails set, the complete
        // event's details include the full number and CVC next to the last four, the expiry and
        // the country.
        val form = CardFormView(8, CardForm(params), CardFormBinding(MultilineWidget("pm")), { events += it }, dangerouslyGetFullCardDetails = true)
        CallbackDispatcher(form, 1).onInputChanged(emptySet<Any>(), true)
        val details = (events.removeAt(0) as CardFormCompleteEvent).details!!
        assertEquals(listOf("4242424242424242", "123", "4242", 4, 2030, "tr"), listOf("number", "cvc", "last4", "expiryMonth", "expiryYear", "country").map { details[it] })
        // The form's address country is the params' tr in upper case, and paymentMethodCard comes
        // from the widget's pm.
        assertEquals("TR", form.cardAddress!!.country)
        assertEquals("pm", form.paymentMethodCard)
        // An incomplete form sends exactly one event, with null details and complete false.
        CallbackDispatcher(form, 1).onInputChanged(emptySet<Any>(), false)
        assertEquals(CardFormCompleteEvent(8, null, false, true), events.single())
    }

    @Test
    fun aLauncherResultRetrievesTheIntentOrResolvesTheError() {
        val stripe = StripeApi()
        // All fragments share stripe, whose executed list records every retrieval task, and each
        // uses the account acct.
        fun fragment() = PaymentLauncherFragment(stripe, sb.b_2(), sb.e_2(null)).apply { stripeAccountId = "acct" }
        // With only nextActionSetupIntentClientSecret set, a completed result retrieves that setup
        // intent with payment_method expanded.
        CallbackDispatcher(fragment().apply { nextActionSetupIntentClientSecret = "seti_1" }, 0).onActivityResult(CompletedResult)
        assertEquals(RetrieveSetupIntentTask(stripe, "seti_1", "acct", listOf("payment_method"), null), stripe.executed.single().second)
        // When both a payment-intent and a setup-intent secret are set, the payment intent is the
        // one retrieved.
        CallbackDispatcher(fragment().apply { paymentIntentClientSecret = "pi_1"; setupIntentClientSecret = "seti_2" }, 0).onActivityResult(CompletedResult)
        assertEquals(RetrievePaymentIntentTask(stripe, "pi_1", "acct", listOf("payment_method"), null), stripe.executed.last().second)
        // With no client secret of any kind, completion throws this message and retrieves nothing.
        try {
            CallbackDispatcher(fragment(), 0).onActivityResult(CompletedResult)
            fail()
        } catch (e: Exception) {
            assertEquals("Failed to create Payment Launcher. No client secret provided.", e.message)
        }
        // Cancel and failure settle the fragment's promise with an error map: code Canceled, or
        // code Failed together with the exception's message.
        val canceled = fragment()
        CallbackDispatcher(canceled, 0).onActivityResult(CanceledResult)
        assertEquals("Canceled", ((canceled.promise.value as Map<*, *>)["error"] as Map<*, *>)["code"])
        val failed = fragment()
        CallbackDispatcher(failed, 0).onActivityResult(FailedResult(IllegalStateException("declined")))
        assertEquals(listOf("Failed", "declined"), ((failed.promise.value as Map<*, *>)["error"] as Map<*, *>).let { listOf(it["code"], it["message"]) })
    }

    @Test
    fun mapsRendererStartsOnceAndASnapshotIsSentAsPng() {
        val callbacks = PlatformCallbacks(RuntimeEnvironment.getApplication())
        // Index 9 starts the renderer. The first request replies with legacy, and any later
        // request, here one with a null preference, replies with an error list of code, message
        // and null details.
        CallbackDispatcher(callbacks, 9).onMessage(arrayListOf(mapsplugin.RendererKind.LEGACY)) { replies += it }
        CallbackDispatcher(callbacks, 9).onMessage(arrayListOf(null)) { replies += it }
        assertEquals(listOf("legacy"), replies[0])
        assertEquals(listOf("Renderer already initialized", "Renderer initialization called multiple times", null), replies[1])

        val results = mutableListOf<Any?>()
        val result = object : mapsplugin.SnapshotResult {
            override fun success(result: Any?) {
                results += result
            }

            override fun error(error: Throwable) {
                results += error.message
            }
        }
        // A null bitmap reports "Unable to take snapshot". A real bitmap is sent as encoded bytes,
        // of which the test checks only the first two, and it is recycled afterwards, so the
        // caller must not reuse it.
        CallbackDispatcher(result, 0).onSnapshotReady(null)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        CallbackDispatcher(result, 0).onSnapshotReady(bitmap)
        assertEquals("Unable to take snapshot", results[0])
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte()), (results[1] as ByteArray).copyOf(2))
        assertTrue(bitmap.isRecycled)
    }

    @Test
    fun pigeonHandlersReplyOnceAndRegisterTheirProxies() {
        val registrar = webviewplugin.Registrar(io.flutter.embedding.engine.dart.DartExecutor())
        val api = webviewplugin.ClientApi(registrar)
        // Index 13 registers a client proxy under id 5 that points back to api. The channel
        // handler registers a proxy under id 6 named bridge.
        CallbackDispatcher(api, 13).onMessage(listOf(5L)) { replies += it }
        CallbackDispatcher(webview.JavaScriptChannelApi(registrar), 0).onMessage(listOf(6L, "bridge")) { replies += it }
        val granted = mutableListOf<Any>()
        // Index 14 calls the geolocation callback with the origin, allow and retain values from
        // the message, then replies with a list holding null.
        CallbackDispatcher(null, 14).onMessage(listOf(GeolocationPermissions.Callback { origin, allow, retain -> granted.addAll(listOf(origin, allow, retain)) }, "https://a.test", true, false)) { replies += it }
        // When the callback throws, the reply becomes an error list starting with the exception's
        // simple class name and its toString, and the exception does not escape.
        CallbackDispatcher(null, 14).onMessage(listOf(GeolocationPermissions.Callback { _, _, _ -> throw IllegalStateException("gone") }, "o", true, true)) { replies += it }

        assertEquals(api, (registrar.instanceManager.instances[5L] as webviewplugin.PlainClient).api)
        assertEquals("bridge", (registrar.instanceManager.instances[6L] as webview.JavaScriptChannelProxy).channelName)
        assertEquals(listOf("https://a.test", true, false), granted)
        // Each handler that succeeds replies exactly once with listOf(null).
        assertEquals(listOf(listOf(null), listOf(null), listOf(null)), replies.take(3))
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: gone"), (replies[3] as List<*>).take(2))

        // Index 6 resolves a second factor. An unknown resolver id replies with the code unknown
        // and "Resolver not found".
        replies.clear()
        CallbackDispatcher(null, 6).onMessage(arrayListOf("unknown", null, null)) { replies += it }
        // Even with the resolver and its app registered, the reply fails with "Sign-in is not
        // available here", and that reply only arrives once the main looper is idled.
        MultiFactorHandler.resolvers["r1"] = FactorResolverImpl("mfa-app", null, Session("pending"))
        appcore.App.apps["mfa-app"] = appcore.App(null, appcore.AppOptions("k", "a", null, null, null, null, null), "mfa-app")
        CallbackDispatcher(null, 6).onMessage(arrayListOf("r1", authplugin.PhoneAssertionMessage("v", "123456"), null)) { replies += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("unknown", "Resolver not found", null), replies[0])
        assertEquals(listOf("unknown", "Sign-in is not available here", null), replies[1])
    }

    @Test
    fun mediaCallbacksQueueSubtitlesSeekAndScoreCodecs() {
        // Index 24 adds every cue set to samples, but only the one past outputStartTimeUs 1,000
        // reaches output: 1,500 does and 500 does not.
        val queue = subtitles.SubtitleSampleQueue(outputStartTimeUs = 1_000)
        CallbackDispatcher(queue, 24).accept(subtitles.TimedCues(listOf("hi"), 500, 10))
        CallbackDispatcher(queue, 24).accept(subtitles.TimedCues(listOf("there"), 1_500, 10))
        assertEquals(listOf(500L, 1_500L), queue.samples.map { it.startTimeUs })
        assertEquals(listOf(1_500L), queue.output.map { it.startTimeUs })

        // At 44,100 per second, 1.5 s gives 66,150. Ten seconds would give 441,000 but stops at
        // 99,999, one below 100,000. A negative time, -5, gives 0.
        val flac = CallbackDispatcher(extractor.StreamMetadata(44_100, 100_000), 0)
        assertEquals(listOf(66_150L, 99_999L, 0L), listOf(1_500_000L, 10_000_000L, -5L).map { flac.timeUsToTargetTime(it) })

        // For a dolby-vision track, an hevc codec that lists dolby-vision scores 1, while hevc
        // without that entry and avc both score 0.
        val dolby = CallbackDispatcher(media.TrackFormat("video/dolby-vision"), 0)
        assertEquals(listOf(1, 0, 0), listOf(
            mediacodec.CodecDetails("video/hevc", setOf("video/dolby-vision")), mediacodec.CodecDetails("video/hevc", emptySet()), mediacodec.CodecDetails("video/avc"),
        ).map { dolby.getScore(it) })

        // One audio info is built per support value, in the given order 4 then 3.
        val infos = CallbackDispatcher(trackselection.SelectionParameters(), 0).createTrackInfos(1, media.TrackSet(2), intArrayOf(4, 3))
        assertEquals(listOf(4, 3), infos.map { (it as trackselection.AudioTrackInfo).support })
        val sizes = mutableListOf<Any>()
        // The dimensions dispatcher passes its 640x360 size to onVideoSizeChanged, so the width
        // arrives exactly once.
        CallbackDispatcher(media.VideoDimensions(640, 360), 0).invoke(object : media.PlaybackListener {
            override fun onVideoSizeChanged(dimensions: media.VideoDimensions) {
                sizes += dimensions.width
            }
        })
        assertEquals(listOf(640), sizes)
    }

    @Test
    fun walletTokensAreFoundByTheCardsLastFour() {
        val results = mutableListOf<List<Any?>>()
        val callback = functions.ResultCallback { ok, token, error -> results += listOf(ok, token, error) }
        val tokens = listOf(TokenInfo("t1", "1111", "9999", "Bank", 5, 3, 1), TokenInfo("t2", "4242", "8888", "Bank", 2, 3, 1))
        // Index 3 picks the token whose fpan last four is 4242 and returns it as a map, with its
        // numeric state given by name. A last four with no match and a failed task both give
        // false, with a null token and a null error.
        TaskDispatcher(3, "4242", callback).onComplete(Tasks.forResult(tokens))
        TaskDispatcher(3, "0000", callback).onComplete(Tasks.forResult(tokens))
        TaskDispatcher(3, "4242", callback).onComplete(Tasks.forException(Exception("no wallet")))
        assertEquals(
            mapOf("id" to "t2", "cardLastFour" to "4242", "fpanLastFour" to "4242", "dpanLastFour" to "8888", "issuer" to "Bank", "status" to "TOKEN_STATE_PENDING", "network" to 3, "serviceProvider" to 1),
            results[0][1],
        )
        assertEquals(listOf(listOf(false, null, null), listOf(false, null, null)), results.drop(1))
    }

    @Test
    fun smallCallbacksDecodeMatchCleanUpAndAnswerKeyEvents() {
        val cursor = android.database.MatrixCursor(arrayOf("a", "b")).apply { addRow(arrayOf<Any>(byteArrayOf(1), 2)) }
        cursor.moveToFirst()
        // Index 4 passes column 0's blob and column 1's int to the decoder, so the result is blob
        // byte 1 followed by n = 2.
        assertEquals(listOf(1, 2), CallbackDispatcher(persistence.BlobDecoder { blob, n -> listOf(blob[0].toInt(), n) }, 4).apply(cursor))
        val versioned = android.database.MatrixCursor(arrayOf("a", "b")).apply { addRow(arrayOf<Any>(3, byteArrayOf(4))); moveToFirst() }
        // Index 5 reads the columns the other way round, taking the version from column 0 and the
        // blob from column 1.
        assertEquals(listOf(4, 3), CallbackDispatcher(serialization.RecordDecoder { blob, v -> listOf(blob[0].toInt(), v) }, 5).apply(versioned))

        // With the clock at 1,000 and 300 in the config the cutoff is 700, so only 600 is removed
        // and 1 is returned; 700 itself is kept.
        val store = eventstore.SqlEventStore(clock.TimeSource { 1_000 }, eventstore.StoreConfig(300)).apply { eventTimes += listOf(600L, 700L, 900L) }
        assertEquals(1, CallbackDispatcher(store, 0).execute())
        assertEquals(listOf(700L, 900L), store.eventTimes)

        val view = android.widget.TextView(RuntimeEnvironment.getApplication())
        // The class-array dispatcher matches a view that is an instance of any listed class; the
        // TextView matches the second entry.
        assertTrue(CallbackDispatcher(arrayOf<Class<*>>(android.widget.ImageView::class.java, android.widget.TextView::class.java), 0).matches(view))
        val keys = PlatformCallbacks(null)
        // A dispatcher around another dispatcher answers key-event replies: handled true records
        // true, while an empty object or null records false.
        val responder = CallbackDispatcher(CallbackDispatcher(keys, 0), 0)
        listOf(JSONObject("""{"handled":true}"""), JSONObject("{}"), null).forEach { responder.reply(it) }
        assertEquals(listOf(true, false, false), keys.keyEventsHandled)
    }
}
