/*
 * Exercises DispatchRunnable, whose last constructor argument selects the job run performs with
 * the other arguments. The jobs covered are: starting a Firebase app from Dart options, persisting
 * telemetry for a registered backend, writing session metadata files, reporting WebView errors to
 * Dart, initializing a camera renderer, and forwarding media events. Smaller runnables and
 * callbacks from the same areas are checked alongside, such as CrashTestRunnable,
 * SurfaceSnapshotCallback and the WebView clients. Each test builds its own collaborators, so no
 * state carries between tests.
 */
package app.dispatch

import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.concurrent.futures.CallbackToFutureAdapter
import appcore.App
import com.google.android.gms.tasks.TaskCompletionSource
import coreplugin.CorePlugin
import coreplugin.InitializeResult
import coreplugin.PluginOptions
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugins.firebase.crashlytics.FirebaseCrashlyticsTestCrash
import metadata.SessionMetadata
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.EventStore
import scheduling.EventScheduler
import storage.FileStore
import storage.MetadataStore
import transport.DeliveryContext
import transport.PendingEvent
import java.lang.reflect.Proxy
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a dynamic proxy for an interface. equals and hashCode use identity, so the proxy can
     * be compared and kept in lists. Every other call returns what answer gives for the method
     * name.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                else -> answer(method.name)
            }
        } as T

    /**
     * Runs the job on a new thread and joins it, so the job runs off the main thread and has
     * finished before the asserts.
     */
    private fun offMain(runnable: Runnable) = Thread(runnable).apply { start() }.join()

    @Test
    fun firebaseAppStartsFromDartWithItsOptionsAndNeedsAnApiKeyAndAppId() {
        val plugin = CorePlugin(context)
        val result = TaskCompletionSource<Any?>()
        // Id 6 initializes an app under the name given by Dart and completes the task with its
        // InitializeResult; the custom auth domain is remembered per app name.
        offMain(DispatchRunnable(plugin, PluginOptions("key", "1:app", "proj", authDomain = "auth.example"), "dart-app", result, 6))
        assertEquals("dart-app", (result.task.result as InitializeResult).name)
        assertEquals("proj", App.apps.getValue("dart-app").options.projectId)
        assertEquals("auth.example", CorePlugin.customAuthDomains["dart-app"])

        // An empty API key or a null application id fails the task with a message, and no app is
        // registered.
        for ((options, message) in listOf(PluginOptions("", "1:app") to "ApiKey must be set.", PluginOptions("key", null) to "ApplicationId must be set.")) {
            val failed = TaskCompletionSource<Any?>()
            offMain(DispatchRunnable(plugin, options, "bad-app", failed, 6))
            assertEquals(message, failed.task.exception!!.message)
            assertFalse("bad-app" in App.apps)
        }
    }

    @Test
    fun telemetryIsPersistedOnlyForARegisteredBackendAndSessionMetadataIsWritten() {
        val store = EventStore()
        val scheduler = EventScheduler(mapOf("cct" to httpbackend.HttpBackend()), store)
        val outcomes = mutableListOf<Exception?>()
        // Id 3 schedules an event; an unregistered backend name reaches the callback as an
        // exception, and nothing is stored.
        DispatchRunnable(scheduler, DeliveryContext("none"), delivery.ScheduleCallback { outcomes += it }, PendingEvent("crash"), 3).run()
        assertEquals("Transport backend 'none' is not registered", outcomes.single()!!.message)
        assertTrue(store.events.isEmpty())
        DispatchRunnable(scheduler, DeliveryContext("cct"), delivery.ScheduleCallback { outcomes += it }, PendingEvent("crash"), 3).run()
        // With a registered backend, the callback gets null, the event is stored with metadata
        // added, and the backend is recorded as scheduled.
        assertNull(outcomes.last())
        assertEquals("crash", store.events.single().second.name)
        assertTrue("sdk-version" in store.events.single().second.metadata)
        assertEquals(listOf("cct"), scheduler.scheduled.map { it.backendName })

        val files = FileStore(context.filesDir)
        val metadata = SessionMetadata(MetadataStore(files))
        // Id 4 writes session metadata; with no user id, keys or rollouts, neither a user-data nor
        // a keys file is created.
        DispatchRunnable(metadata, "s0", emptyMap<String, String>(), emptyList<Any>(), 4).run()
        assertFalse(files.getSessionFile("s0", "user-data").exists() || files.getSessionFile("s0", "keys").exists())
        metadata.userIdRef.set("user-1", false)
        // Each kind of data goes to its own session file as JSON: the user id, the custom keys and
        // the rollouts list.
        DispatchRunnable(metadata, "s1", mapOf("tier" to "gold"), listOf(mapOf("rolloutId" to "r1", "variantId" to "b")), 4).run()
        assertEquals("user-1", JSONObject(files.getSessionFile("s1", "user-data").readText()).getString("userId"))
        assertEquals("gold", JSONObject(files.getSessionFile("s1", "keys").readText()).getString("tier"))
        assertEquals("r1", JSONObject(files.getSessionFile("s1", "rollouts-state").readText()).getJSONArray("rollouts").getJSONObject(0).getString("rolloutId"))
        // Running again with no rollouts deletes that session's rollouts-state file.
        DispatchRunnable(metadata, "s1", emptyMap<String, String>(), emptyList<Any>(), 4).run()
        assertFalse(files.getSessionFile("s1", "rollouts-state").exists())

        // Ids 0 and 1 return normally; id 2 throws the Crashlytics test crash.
        CrashTestRunnable(0).run()
        CrashTestRunnable(1).run()
        try {
            CrashTestRunnable(2).run()
            fail()
        } catch (e: FirebaseCrashlyticsTestCrash) {
        }
    }

    @Test
    fun webViewErrorsAreSentToDart() {
        val dart = DartExecutor()
        val api = webviewplugin.ClientApi(webviewplugin.Registrar(dart))
        val view = WebView(context)
        // Only getMethod answers; every other request getter returns null.
        val request = proxy<WebResourceRequest> { if (it == "getMethod") "GET" else null }
        val response = WebResourceResponse("text/html", "utf-8", 503, "Unavailable", emptyMap(), null)
        val plain = webviewplugin.PlainClient(api)
        plain.onReceivedHttpError(view, request, response)
        webviewplugin.CompatClient(api).onReceivedError(view, request, webkitcompat.WebErrorCompat(-2, "lookup"))
        // Idling lets messages posted for Dart be sent before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val prefix = "dev.flutter.pigeon.webview_flutter_android.WebViewClient."
        // Each client callback is sent on its own channel, named by the shared prefix plus the
        // callback name.
        assertEquals(listOf(prefix + "onReceivedHttpError", prefix + "onReceivedRequestErrorCompat"), dart.toDart.map { it.first })
        // The HTTP error message carries the client, the view, the request and the response, in
        // that order.
        assertEquals(listOf(plain, view, request, response), dart.toDart[0].second)
    }

    @Test
    fun cameraRendererStartsOnceAndSurfaceOpsKeepTheirBookkeeping() {
        val processor = SurfaceProcessor()
        // Id 0 initializes the renderer and completes the future with null; a second
        // initialization on the same processor fails.
        fun initialize() = CallbackToFutureAdapter.getFuture<Any?> { DispatchRunnable(processor, camera.ColorRange(), ShaderOverrides(), it, 0).run(); "init" }
        assertNull(initialize().get())
        try {
            initialize().get()
            fail()
        } catch (e: ExecutionException) {
            assertEquals("OpenGLRenderer is already initialized.", e.cause!!.message)
        }

        // The callback queues a pending snapshot with the JPEG quality and rotation, and tags its
        // future with the snapshot label.
        val snapshot = CallbackToFutureAdapter.getFuture(SurfaceSnapshotCallback(processor, 90, 180))
        assertTrue(snapshot.toString().contains("DefaultSurfaceProcessor#snapshot"))
        assertEquals(90 to 180, processor.pendingSnapshots.single().let { it.jpegQuality to it.rotationDegrees })
        // Once the processor is released, a snapshot request fails at once because the renderer is
        // not ready.
        processor.released = true
        try {
            CallbackToFutureAdapter.getFuture(SurfaceSnapshotCallback(processor, 90, 0)).get()
            fail()
        } catch (e: ExecutionException) {
            assertEquals("Failed to snapshot: OpenGLRenderer not ready.", e.cause!!.message)
        }

        val view = platform.TextureSurfaceView()
        val released = proxy<futures.PendingFuture<Any?>> { null }
        val newer = proxy<futures.PendingFuture<Any?>> { null }
        // Id 1 clears the view's surface future only when the future passed in is the one the view
        // still holds; an older one leaves it in place.
        view.surfaceFuture = newer
        DispatchRunnable(view, android.view.Surface(android.graphics.SurfaceTexture(0)), released, null, 1).run()
        assertSame(newer, view.surfaceFuture)
        DispatchRunnable(view, android.view.Surface(android.graphics.SurfaceTexture(0)), newer, null, 1).run()
        assertNull(view.surfaceFuture)
    }

    @Test
    fun aMediaEventReachesItsCallbackWithTheDispatchersIndex() {
        val events = mutableListOf<Any?>()
        val source = media.SourceId("video")
        // Id 2 calls the callback with the dispatcher's index, the source id and a null listener.
        DispatchRunnable(media.EventDispatcher(3), media.Callback { index, id, listener -> events.add(listOf(index, id, listener)) }, source, null, 2).run()
        assertEquals(listOf(3, source, null), events.single())
    }
}
