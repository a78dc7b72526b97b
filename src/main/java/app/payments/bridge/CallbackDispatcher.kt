/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer kind, and every interface method casts target and its incoming argument to the
 * types that kind expects, then runs a single branch. The same kind number means different things
 * in different methods, so a kind only has meaning together with the method being called. The
 * branches cover query clients that return tasks, cursor row decoding, media listener
 * notifications, subtitle sample queuing, platform-channel handlers that reply with a wrapped
 * result list, card-input validation events, payment results and snapshots. No state is kept
 * between calls apart from what the target object holds, and a target of the wrong type for a kind
 * fails at the first cast.
 */
package app.payments.bridge

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import app.dispatch.DispatchRunnable
import app.tasks.QueryClient
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import autherrors.AuthErrorMapper
import authfactors.AuthResultCallback
import authfactors.FactorAssertion
import authfactors.PhoneCredential
import authfactors.PhoneFactorAssertion
import authfactors.TotpFactorAssertion
import authinternal.FactorResolverImpl
import authplugin.AuthReplyResult
import authplugin.CompletionForwarder
import authplugin.MultiFactorHandler
import authplugin.PhoneAssertionMessage
import authplugin.RendererReplyResult
import batch.MutationBatch
import captions.CueGroupInfo
import cardfield.AppConfig
import cardfield.CardChangedEvent
import cardfield.CardFieldView
import cardfield.CardFormCompleteEvent
import cardfield.CardFormView
import cardfield.PaymentIntentCallback
import cardfield.PaymentLauncherFragment
import cardfield.SetupIntentCallback
import cardinput.CardField
import cardinput.CardValidListener
import cards.BillingAddress
import channels.ChannelReply
import cleanup.CleanupFunction
import clock.TimeSource
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import continuations.ResolverContinuation
import drm.DrmEventListener
import eventstore.SqlEventStore
import executors.ExecutorSource
import extractor.StreamMetadata
import extractor.TimestampConverter
import firebasecore.AppInstance
import firebasecore.TaskContinuation
import firestore.ClientFunction
import futureutil.FutureLinks
import input.ContentInfoWrapper
import inputcontent.ContentInfoImpl
import io.flutter.view.f_2
import maps.MapsStartup
import mapsplugin.PluginError
import mapsplugin.RendererKind
import mapsplugin.SnapshotResult
import media.AudioSettings
import media.DeviceDetails
import media.MediaInfo
import media.PlaybackListener
import media.PlaybackSpeed
import media.TrackFormat
import media.TrackSet
import media.VideoDimensions
import mediacodec.CodecDetails
import mediacodec.CodecScorer
import mediacodec.CodecSelector
import mediautil.ListenerEvent
import mediautil.Numbers
import mediautil.ValueConsumer
import messaging.MessageHandler
import messaging.MessageReplyHandler
import okhttp3.Call
import okhttp3.EventListener
import org.json.JSONException
import org.json.JSONObject
import persistence.BlobDecoder
import pigeon.PigeonErrors
import platform.PlatformCallbacks
import player.PlayerInfo
import results.ResultFactory
import runnables.SettableTask
import serialization.RecordDecoder
import storage.RowFunction
import store.AggregateRequest
import store.ReadRequest
import store.WriteRequest
import stripeapi.RetrievePaymentIntentTask
import stripeapi.RetrieveSetupIntentTask
import subtitles.CueSample
import subtitles.SubtitleSampleQueue
import subtitles.TimedCues
import synchronization.GuardedBlock
import tasks.ClientCallable
import text.CueSerializer
import trackselection.AudioTrackInfo
import trackselection.SelectionParameters
import trackselection.TrackInfoFactory
import unnamed.Failures
import utilities.Utilities
import views.ViewMatcher
import webview.JavaScriptChannelApi
import webview.JavaScriptChannelProxy
import webviewplugin.ClientApi
import webviewplugin.PlainClient
import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * Shared implementation of many small callbacks: [kind] selects the behaviour a callback method
 * runs and [target] is the object the callback was created for.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, ListenerEvent,
    ValueConsumer, CodecScorer, TrackInfoFactory, TimestampConverter, GuardedBlock, CardValidListener, RowFunction,
    MessageHandler, MessageReplyHandler, ViewMatcher, EventListener.Factory, javax.inject.Provider<Any?>, ClientFunction {

    /**
     * Treats target as an array of classes and stops at the first class the view is an instance
     * of, so subclasses match too. An empty array yields false. For example, with a TextView class
     * in the array, an EditText view matches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun matches(view: View): Boolean {
        val classes = target as Array<Class<*>>
        var matched = false
        for (i in classes.indices) {
            if (classes[i].isInstance(view)) {
                matched = true
                break
            }
        }
        return matched
    }

    /**
     * Kind 18 passes the stored error to the DRM listener and requires target to be an Exception,
     * not just a Throwable. Kind 24 encodes and queues subtitle cues. Every other kind appends the
     * cue group to a list builder held in target.
     */
    override fun accept(value: Any?) {
        when (kind) {
            18 -> {
                val error = target as Throwable
                (value as DrmEventListener).onDrmSessionManagerError(error as Exception)
            }
            // Every cue group is encoded and added to samples, but it is output at once only when
            // no output start time is set or the group starts at or after that time. For example,
            // with outputStartTimeUs 1_000_000, a group at 500_000 is stored but not output.
            24 -> {
                val queue = target as SubtitleSampleQueue
                val cues = value as TimedCues
                val startTimeUs = cues.startTimeUs
                val data = CueSerializer.encode(cues.cues, cues.durationUs)
                val sample = CueSample(startTimeUs, data)
                queue.samples.add(sample)
                val outputStartTimeUs = queue.outputStartTimeUs
                // -9223372036854775807 marks an unset start time
                if (outputStartTimeUs == -9223372036854775807L || cues.startTimeUs >= outputStartTimeUs) {
                    queue.outputSample(sample)
                }
            }
            else -> (target as ImmutableList.Builder<Any>).add(value as TimedCues)
        }
    }

    /**
     * Kinds 0 to 3 take a QueryClient and return the Task it produces. Kind 4 and every later kind
     * decode the current Cursor row, and those two cursor branches read their columns in opposite
     * order.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            // The client is checked before any work is queued. The completion source goes only to
            // the runnable, so the returned task completes when that runnable sets the source on
            // the client's queue.
            0 -> {
                val request = target as AggregateRequest
                val client = value as QueryClient
                val coreQuery = request.query.coreQuery
                val fields = request.fields
                client.verifyNotTerminated()
                val source = TaskCompletionSource<Any?>()
                val runnable = DispatchRunnable(client, coreQuery, fields, source, 5)
                client.queue.enqueue(runnable)
                return source.task
            }
            // The key is read on the client's executor, and the resulting task is then passed
            // through a continuation before it is returned, so callers see the mapped value rather
            // than the raw callable result.
            1 -> {
                val request = target as ReadRequest
                val client = value as QueryClient
                client.verifyNotTerminated()
                val callable = ClientCallable(1, client, request.key)
                return client.queue.executor.submit(callable).continueWith(TaskContinuation(19))
            }
            // Same submission as kind 1, but the executor's task is returned without a
            // continuation.
            2 -> {
                val request = target as WriteRequest
                val client = value as QueryClient
                client.verifyNotTerminated()
                val callable = ClientCallable(2, client, request.key)
                return client.queue.executor.submit(callable)
            }
            // The batch's mutations must be an ArrayList at runtime, or the cast throws before
            // write is called.
            3 -> {
                val batch = target as MutationBatch
                return (value as QueryClient).write(batch.mutations as ArrayList<*>)
            }
            // Column 0 holds the blob and column 1 the integer passed with it to the decoder.
            4 -> {
                val decoder = target as BlobDecoder
                val cursor = value as Cursor
                return decoder.decode(cursor.getBlob(0), cursor.getInt(1))
            }
            else -> {
                // The layout here is the reverse of kind 4: column 0 holds the version and column
                // 1 holds the blob.
                val decoder = target as RecordDecoder
                val cursor = value as Cursor
                val version = cursor.getInt(0)
                return decoder.decodeRecord(cursor.getBlob(1), version)
            }
        }
    }

    /**
     * Builds one AudioTrackInfo per track in the group, pairing track i with support[i]. The
     * support array must therefore have at least group.length entries. An empty group gives an
     * empty list.
     */
    override fun createTrackInfos(rendererIndex: Int, group: TrackSet, support: IntArray): ImmutableList<Any> {
        val parameters = target as SelectionParameters
        val builder = ImmutableList.builder<Any>()
        for (i in 0 until group.length) {
            builder.add(AudioTrackInfo(rendererIndex, group, i, parameters, support[i]))
        }
        return builder.build()
    }

    /**
     * Ignores the call and returns the same listener every time, so all calls report to one shared
     * EventListener instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Converts microseconds to a sample index by multiplying before dividing, which keeps
     * sub-second precision, then clamps the result to 0..totalSamples-1. For example, 2_000_000 us
     * at 44100 Hz gives 88200, which becomes 49999 when totalSamples is 50000.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        return Numbers.constrain(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * The score is binary. It is 1 only when the codec MIME type equals the sample MIME type or
     * its alternative and the codec also reports support for the format. Otherwise it is 0, so a
     * matching type alone is not enough.
     */
    override fun getScore(value: Any?): Int {
        val format = target as TrackFormat
        val codec = value as CodecDetails
        val sampleMimeType = format.sampleMimeType
        val codecMimeType = codec.mimeType
        val mimeTypeMatches =
            codecMimeType == sampleMimeType || codecMimeType == CodecSelector.alternativeMimeType(format)
        return if (!mimeTypeMatches || !codec.isFormatSupported(format, false)) 0 else 1
    }

    /**
     * The returned string only labels the future for debugging. Kind 3 links the completer to an
     * existing future on a direct executor, and the label marks it as
     * non-cancellation-propagating. Kind 4 stores the completer in the task so the task can
     * complete it later. Any other kind ends in an exception after Failures.fail is called.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        when (kind) {
            3 -> {
                val future = target as ListenableFuture<Any?>
                FutureLinks.propagate(false, future, completer, ExecutorSource.direct())
                return "nonCancellationPropagating[$future]"
            }
            4 -> {
                val task = target as SettableTask
                task.completer = completer
                return "SettableFuture hashCode: " + task.hashCode()
            }
            else -> {
                Failures.fail(target)
                throw NullPointerException()
            }
        }
    }

    /**
     * Target is another dispatcher whose own target holds the platform callbacks. The handled flag
     * stays false when the response is null or has no readable boolean "handled". The callbacks
     * are told the outcome exactly once, even after a JSON error.
     */
    override fun reply(response: Any?) {
        val responder = target as CallbackDispatcher
        var handled = false
        if (response != null) {
            try {
                handled = (response as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        (responder.target as PlatformCallbacks).onKeyEventHandled(handled)
    }

    /**
     * Kind 0 returns the stored string as is. Other kinds load the config from the Application on
     * every call instead of caching it.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> target as String
            else -> AppConfig.load(target as Application)
        }
    }

    /**
     * Cutoff is the current time minus the cleanup age. For example, a time of 10_000 with an age
     * of 3_000 gives 7_000. The cleanup runs inside one store transaction, and its result must be
     * an Int.
     */
    override fun execute(): Any? {
        val store = target as SqlEventStore
        val cutoff = (store.wallClock as TimeSource).currentTime() - store.config.cleanupAge
        return store.inTransaction(CleanupFunction(store, cutoff, 1)) as Int
    }

    /**
     * Kinds 11 and above always send exactly one reply: a list holding a single null on success,
     * or the wrapped error if the call throws. Kinds 6 and 9 answer through result objects
     * instead.
     */
    override fun onMessage(message: Any?, reply: ChannelReply) {
        when (kind) {
            // Message arguments come in this order: resolver id, optional phone assertion,
            // optional TOTP assertion id. An unknown resolver id is answered with an error and
            // nothing else runs.
            6 -> {
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val resolverId = args[0] as String?
                val phoneAssertion = args[1] as PhoneAssertionMessage?
                val totpAssertionId = args[2] as String?
                val result = AuthReplyResult(wrapped, reply, 7)
                val resolver = MultiFactorHandler.resolvers.get(resolverId)
                if (resolver == null) {
                    result.error(AuthErrorMapper.toFlutterError(Exception("Resolver not found")))
                } else {
                    // A phone assertion in the message takes precedence. The stored TOTP assertion
                    // is looked up only when no phone assertion was sent.
                    val assertion: FactorAssertion?
                    if (phoneAssertion != null) {
                        val credential = PhoneCredential.create(phoneAssertion.verificationId, phoneAssertion.verificationCode)
                        assertion = PhoneFactorAssertion(credential)
                    } else {
                        assertion = MultiFactorHandler.assertions.get(totpAssertionId) as FactorAssertion?
                    }
                    val resolverImpl = resolver as FactorResolverImpl
                    // The auth instance comes from the app named by the resolver, so the resolver
                    // must have been created for an app that is still registered.
                    val auth = FirebaseAuth.getInstance(AppInstance.getInstance(resolverImpl.appName))
                    val user = resolverImpl.user
                    Utilities.checkNotNull(assertion)
                    val session = resolverImpl.session
                    Utilities.checkNotNull(session)
                    val task: Task<*>
                    // Both assertion types need the session's pending credential to be non-empty.
                    // Only the TOTP path also passes auth.k along.
                    if (assertion is PhoneFactorAssertion) {
                        val pendingCredential = session.pendingCredential
                        Utilities.checkNotEmpty(pendingCredential)
                        task = auth.e.zza(auth.a, user, assertion, pendingCredential, AuthResultCallback(auth))
                    } else {
                        if (assertion !is TotpFactorAssertion) {
                            throw IllegalArgumentException("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.")
                        }
                        val pendingCredential = session.pendingCredential
                        Utilities.checkNotEmpty(pendingCredential)
                        task = auth.e.zza(auth.a, user, assertion, pendingCredential, auth.k, AuthResultCallback(auth))
                    }
                    // The resolver's continuation runs before the outcome is forwarded to the
                    // reply, so the caller only hears back after that follow-up task finishes.
                    task.continueWithTask(ResolverContinuation(resolverImpl, 22))
                        .addOnCompleteListener(CompletionForwarder(result, 16))
                }
            }
            // Initialization is allowed once: both the instance flag and the shared pendingResult
            // must be unset. The result is parked in pendingResult so that a later startup
            // callback can answer it.
            9 -> {
                val callbacks = target as PlatformCallbacks
                val wrapped = ArrayList<Any?>()
                val rendererKind = (message as ArrayList<*>)[0] as RendererKind?
                val result = RendererReplyResult(wrapped, reply, 21)
                if (!callbacks.initialized && PlatformCallbacks.pendingResult == null) {
                    PlatformCallbacks.pendingResult = result
                    // Renderer mapping: a null kind or an ordinal of 2 or more gives 0, ordinal 0
                    // gives 1 and ordinal 1 gives 2.
                    var renderer = 0
                    if (rendererKind != null) {
                        val ordinal = rendererKind.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                renderer = 2
                            }
                        } else {
                            renderer = 1
                        }
                    }
                    MapsStartup.initialize(callbacks.context as Context, renderer, callbacks)
                } else {
                    // A second request is rejected at once and leaves the first pending result
                    // untouched.
                    result.error(PluginError("Renderer already initialized", "Renderer initialization called multiple times", null))
                }
            }
            11 -> {
                // Delivers the Android Message to the Handler it names, and any exception is
                // returned in the reply instead of being raised.
                val androidMessage = (message as List<*>)[0] as Message
                val wrapped: List<Any?> = try {
                    androidMessage.sendToTarget()
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonErrors.wrapError(e)
                }
                reply.send(wrapped)
            }
            12 -> {
                // Tells the web view the custom view was hidden, and any exception is returned in
                // the reply.
                val callback = (message as List<*>)[0] as WebChromeClient.CustomViewCallback
                val wrapped: List<Any?> = try {
                    callback.onCustomViewHidden()
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonErrors.wrapError(e)
                }
                reply.send(wrapped)
            }
            13 -> {
                val clientApi = target as ClientApi
                // Registers a new client under the identifier from the message. A failure, such as
                // a rejected identifier, is returned in the reply.
                val identifier = (message as List<*>)[0] as Long
                val wrapped: List<Any?> = try {
                    val instanceManager = clientApi.registrar.instanceManager
                    instanceManager.addInstance(identifier, PlainClient(clientApi))
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonErrors.wrapError(e)
                }
                reply.send(wrapped)
            }
            14 -> {
                // Arguments come in this fixed order: callback, origin, allow flag, retain flag.
                val args = message as List<*>
                val callback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean
                val wrapped: List<Any?> = try {
                    callback.invoke(origin, allow, retain)
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonErrors.wrapError(e)
                }
                reply.send(wrapped)
            }
            else -> {
                // Registers a channel proxy named in the message under the given identifier, so
                // later calls with that identifier reach this channel.
                val channelApi = target as JavaScriptChannelApi
                val args = message as List<*>
                val identifier = args[0] as Long
                val channelName = args[1] as String
                val wrapped: List<Any?> = try {
                    channelApi.registrar.instanceManager
                        .addInstance(identifier, JavaScriptChannelProxy(channelName, channelApi))
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonErrors.wrapError(e)
                }
                reply.send(wrapped)
            }
        }
    }

    /**
     * Each kind forwards the stored value to one listener method. Kind 12 reads metadata from the
     * player at the moment of the call rather than from a stored snapshot.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            9 -> {
                val audioSettings = target as AudioSettings
                (value as PlaybackListener).onAudioAttributesChanged(audioSettings)
            }
            10 -> {
                val mediaInfo = target as MediaInfo
                (value as PlaybackListener).onMediaMetadataChanged(mediaInfo)
            }
            11 -> {
                val cues = target as List<*>
                (value as PlaybackListener).onCues(cues)
            }
            12 -> {
                val playerInfo = target as PlayerInfo
                (value as PlaybackListener).onMediaMetadataChanged(playerInfo.player.mediaMetadata)
            }
            13 -> {
                val speed = target as PlaybackSpeed
                (value as PlaybackListener).onPlaybackParametersChanged(speed)
            }
            14 -> {
                val cueGroup = target as CueGroupInfo
                (value as PlaybackListener).onCueGroup(cueGroup)
            }
            15 -> {
                val deviceDetails = target as DeviceDetails
                (value as PlaybackListener).onDeviceInfoChanged(deviceDetails)
            }
            else -> {
                val dimensions = target as VideoDimensions
                (value as PlaybackListener).onVideoSizeChanged(dimensions)
            }
        }
    }

    /**
     * Returns true only when the view consumes all of the content, because performReceiveContent
     * returns null when nothing is left over. A failed permission request returns false before
     * anything is delivered.
     */
    fun onCommitContent(info: ContentInfoWrapper, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        var committed = false
        // The read-permission grant applies only on API 25 and above when the IME sets that flag.
        // Otherwise the original extras pass through unchanged.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (info.impl as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return committed
            }
            val inputContentInfo = (info.impl as ContentInfoImpl).getInputContentInfo() as Parcelable
            // The extras are copied into a new Bundle, so the caller's bundle is never changed
            // when the content info is added.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        // The clip is built from the content's description and URI. The link URI, which may be
        // null, travels separately on the builder.
        val clip = ClipData(
            (info.impl as ContentInfoImpl).getDescription(),
            ClipData.Item((info.impl as ContentInfoImpl).getContentUri())
        )
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        val linkUri: Uri? = (info.impl as ContentInfoImpl).getLinkUri()
        builder.setLinkUri(linkUri)
        builder.setExtras(extras)
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            committed = true
        }
        return committed
    }

    /**
     * Kind 0 updates a single-line card field, and every other kind updates a multi-line card
     * form.
     */
    override fun onInputChanged(invalidFields: Set<*>, isValid: Boolean) {
        when (kind) {
            0 -> {
                val view = target as CardFieldView
                // Validation states are recorded for every change, valid or not, so listeners
                // always see the status of each field.
                view.isCardValid = isValid
                val details = view.cardDetails
                val binding = view.binding
                val cardNumberEditText = binding.cardNumberEditText
                details["validNumber"] = CardFieldView.validationState(invalidFields, CardField.Number, cardNumberEditText)
                val cvcEditText = binding.cvcEditText
                details["validCVC"] = CardFieldView.validationState(invalidFields, CardField.Cvc, cvcEditText)
                val expiryDateEditText = binding.expiryDateEditText
                details["validExpiryDate"] = CardFieldView.validationState(invalidFields, CardField.Expiry, expiryDateEditText)
                // This brand is taken from the number field and is overwritten below from
                // cardParams when the card is valid.
                details["brand"] = Utilities.mapCardBrand(binding.cardNumberEditText.cardBrand)
                if (isValid) {
                    val paymentMethodCard = view.cardInputWidget.paymentMethodCard
                    if (paymentMethodCard != null) {
                        view.paymentMethodCard = paymentMethodCard
                        // The postal code is read back from the details map, so it is whatever an
                        // earlier update stored there, possibly null.
                        val postalCode = details["postalCode"] as String?
                        view.cardAddress = BillingAddress(null, null, null, null, postalCode, null)
                    } else {
                        view.paymentMethodCard = null
                        view.cardAddress = null
                    }
                    val cardParams = view.cardInputWidget.cardParams
                    if (cardParams != null) {
                        details["brand"] = Utilities.mapCardBrand(cardParams.brand)
                        // Only the last four digits are exposed. For example, 4000056655665556
                        // becomes "5556".
                        details["last4"] = cardParams.number.takeLast(4)
                    } else {
                        details["brand"] = null
                        details["last4"] = null
                    }
                    // One change event is sent on each path, and it carries the validity just
                    // stored on the view.
                    view.dispatcher?.dispatchEvent(
                        CardChangedEvent(view.id, details, view.cardInputWidget.postalCodeEnabled, view.isCardValid, view.fullDetailsEnabled)
                    )
                } else {
                    // An invalid card clears the stored card and address before the event is sent.
                    view.paymentMethodCard = null
                    view.cardAddress = null
                    view.dispatcher?.dispatchEvent(
                        CardChangedEvent(view.id, details, view.cardInputWidget.postalCodeEnabled, view.isCardValid, view.fullDetailsEnabled)
                    )
                }
            }
            else -> {
                val form = target as CardFormView
                // When the form is valid but cardParams is null, nothing is dispatched and the
                // stored card is left as it was.
                if (isValid) {
                    val cardParams = form.cardForm.cardParams
                    if (cardParams != null) {
                        // A one-entry map is keyed by the token type code and read at "card", so
                        // this branch requires that code to be "card".
                        val cardMap = mapOf(cardParams.tokenType.code to cardParams.typeDataParams())["card"] as HashMap<*, *>
                        val address = cardParams.address
                        val details = mutableMapOf<String, Any?>(
                            "expiryMonth" to (cardMap["exp_month"] as Int),
                            "expiryYear" to (cardMap["exp_year"] as Int),
                            "last4" to cardParams.number.takeLast(4),
                            "brand" to Utilities.mapCardBrand(cardParams.brand),
                            "postalCode" to (address?.postalCode ?: ""),
                            "country" to (address?.country ?: "")
                        )
                        // The full number and CVC are added to the event only when the form flag
                        // asks for them.
                        if (form.dangerouslyGetFullCardDetails) {
                            details["number"] = cardMap["number"] as String
                            details["cvc"] = cardMap["cvc"] as String
                        }
                        form.dispatcher?.dispatchEvent(
                            CardFormCompleteEvent(form.id, details, isValid, form.dangerouslyGetFullCardDetails)
                        )
                        val postalCode = address?.postalCode
                        val country = address?.country
                        var countryCode: String? = null
                        // The country is upper-cased with Locale.ROOT so the result does not
                        // depend on device locale. For example, "us" becomes "US". A missing
                        // country stays null.
                        if (country != null) {
                            countryCode = country.uppercase(Locale.ROOT)
                        }
                        form.cardAddress = BillingAddress(null, countryCode, null, null, postalCode, null)
                        val paymentMethodCard = form.binding.multilineWidget.paymentMethodCard
                        // A null widget card leaves the previously stored card in place.
                        if (paymentMethodCard != null) {
                            form.paymentMethodCard = paymentMethodCard
                        }
                    }
                } else {
                    form.paymentMethodCard = null
                    form.cardAddress = null
                    form.dispatcher?.dispatchEvent(
                        CardFormCompleteEvent(form.id, null, isValid, form.dangerouslyGetFullCardDetails)
                    )
                }
            }
        }
    }

    /**
     * A completed result looks up the intent by the first secret present, in this order: payment
     * intent, next-action payment intent, setup intent, next-action setup intent. If none is set,
     * it throws. Canceled and failed results resolve the promise directly and then run the final
     * call, which completed results never reach.
     */
    fun onActivityResult(result: PaymentResult) {
        val fragment = target as PaymentLauncherFragment
        if (result is CompletedResult) {
            val paymentIntentSecret = fragment.paymentIntentClientSecret
            val stripeAccountId = fragment.stripeAccountId
            val stripe = fragment.stripe
            if (paymentIntentSecret != null) {
                // Each lookup expands payment_method so the retrieved intent includes its payment
                // method details.
                val expand = listOf("payment_method")
                val callback = PaymentIntentCallback(fragment)
                stripe.executeAsync(callback, RetrievePaymentIntentTask(stripe, paymentIntentSecret, stripeAccountId, expand, null))
            } else {
                val nextActionPaymentIntentSecret = fragment.nextActionPaymentIntentClientSecret
                if (nextActionPaymentIntentSecret == null) {
                    val setupIntentSecret = fragment.setupIntentClientSecret
                    val callback: SetupIntentCallback
                    val setupTask: RetrieveSetupIntentTask
                    if (setupIntentSecret != null) {
                        val expand = listOf("payment_method")
                        callback = SetupIntentCallback(fragment)
                        setupTask = RetrieveSetupIntentTask(stripe, setupIntentSecret, stripeAccountId, expand, null)
                    } else {
                        val nextActionSetupIntentSecret = fragment.nextActionSetupIntentClientSecret
                            ?: throw Exception("Failed to create Payment Launcher. No client secret provided.")
                        val expand = listOf("payment_method")
                        callback = SetupIntentCallback(fragment)
                        setupTask = RetrieveSetupIntentTask(stripe, nextActionSetupIntentSecret, stripeAccountId, expand, null)
                    }
                    stripe.executeAsync(callback, setupTask)
                    return
                }
                val expand = listOf("payment_method")
                val callback = PaymentIntentCallback(fragment)
                stripe.executeAsync(callback, RetrievePaymentIntentTask(stripe, nextActionPaymentIntentSecret, stripeAccountId, expand, null))
            }
        } else {
            if (result is CanceledResult) {
                // A cancellation becomes an error result with code "Canceled" and no other
                // details.
                fragment.promise.resolve(ResultFactory.createError("Canceled", null, null, null, null, null))
            } else {
                if (result !is FailedResult) {
                    // A result that is not completed, canceled or failed throws instead of leaving
                    // the promise pending without notice.
                    throw NoWhenBranchMatchedException()
                }
                fragment.promise.resolve(ResultFactory.fromFailure(result.throwable))
            }
            com.bumptech.glide.e_2.G1(fragment, fragment.reactContext)
        }
    }

    /**
     * A null bitmap becomes a snapshot error. Otherwise the bitmap is encoded as PNG, where the
     * quality value has no effect because PNG is lossless. The bytes are copied out before
     * recycle, so the bitmap is unusable afterwards while the result still has its data.
     */
    fun onSnapshotReady(bitmap: Bitmap?) {
        val result = target as SnapshotResult
        if (bitmap == null) {
            result.error(PluginError("Snapshot failure", "Unable to take snapshot", null))
        } else {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bytes = stream.toByteArray()
            bitmap.recycle()
            result.success(bytes)
        }
    }

    /**
     * Compares by identity, not equals, so only the exact stored node matches, and a null node
     * matches only when the stored target is also null.
     */
    fun isTarget(node: f_2?): Boolean {
        val expected = target as f_2?
        return node === expected
    }
}
