/*
 * CallbackAdapter acts according to the object and mode number it is built with, so each test
 * builds it around different targets and checks what reaches them. The first test covers settings
 * parsed by version and a startup step. The second covers tenant tagging, a token fallback and
 * unpacking a secret response. The third covers rewinding a stream after a failed header read,
 * buffer wrapping, digest and executor setup, a URI loader, and capability replies written into a
 * session.
 */
package payment2

import android.net.Uri
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.internal.firebase_auth_api.zzahy
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    @Test
    fun crashlyticsSettingsAreReadByVersionAndStartupSendsCachedReports() {
        val adapter = CallbackAdapter(ax.f1_2(0), 0)
        // A settings_version of 3 keeps the given cache_duration of 60.
        assertEquals(listOf(3, 60), adapter.parseSettings(JSONObject("""{"settings_version":3,"cache_duration":60}""")).let { listOf(it.settingsVersion, it.cacheDurationSeconds) })
        // A settings_version of 2 is read as version 0 with a cache of 3600 seconds, whatever
        // cache_duration says.
        assertEquals(listOf(0, 3600), adapter.parseSettings(JSONObject("""{"settings_version":2,"cache_duration":60}""")).let { listOf(it.settingsVersion, it.cacheDurationSeconds) })

        val controller = tg.m_2().apply { m = w.x_2() }
        val startup = CallbackAdapter(tb.a_2(0).apply { c = controller }, 0)
        // then with null succeeds straight away and leaves the controller's task incomplete.
        assertTrue(startup.then(null as Any?).isSuccessful)
        assertTrue(!controller.r.task.isComplete)
        // Passing an ah.a_2 instead is what completes that task.
        startup.then(ah.a_2() as Any)
        assertTrue(controller.r.task.isComplete)
    }

    @Test
    fun authTasksGetTheirTenantAFallbackTokenOrTheTotpSecret() {
        val tenant = CallbackAdapter(mg.j_2("tenant-1"), 22)
        // Both a result and a failure come back tagged with tenant-1: the result in d, the
        // exception in b.
        assertEquals("tenant-1", ((tenant.then(Tasks.forResult(mg.x0_2("user", "info", null))) as Task<*>).result as mg.x0_2).d)
        assertEquals("tenant-1", ((tenant.then(Tasks.forException<Any>(lg.n_2("denied"))) as Task<*>).exception as lg.n_2).b)

        val call = zf.o1_2()
        // In mode 23 the call's token is set: a failed task stores the NO_RECAPTCHA fallback, and
        // a successful one stores its string.
        CallbackAdapter(call, 23).then(Tasks.forException<Any>(Exception("no recaptcha")))
        assertEquals("NO_RECAPTCHA", call.token)
        CallbackAdapter(call, 23).then(Tasks.forResult("tok"))
        assertEquals("tok", call.token)

        val auth = FirebaseAuth.getInstance("totp-app")
        // A zzahy response is copied field by field into the returned secret, which also keeps the
        // auth instance it was built with.
        val secret = (CallbackAdapter(auth, 0).then(Tasks.forResult(zzahy("SECRET", "SHA1", 6, 30, 99L, "session"))) as Task<*>).result as mg.i0_2
        assertEquals(listOf("SECRET", "SHA1", 6, 30, 99L, "session"), listOf(secret.secretKey, secret.hashAlgorithm, secret.codeLength, secret.codeIntervalSeconds, secret.enrollmentCompletionDeadline, secret.sessionInfo))
        assertSame(auth, secret.auth)
        try {
            // Any other response type is rejected with an IllegalArgumentException that names the
            // expected type.
            CallbackAdapter(auth, 0).then(Tasks.forResult(zzahs()))
            fail()
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.startsWith("Response should be an instance of StartTotpMfaEnrollmentResponse but was"))
        }
    }

    @Test
    fun imageAndDropInCallbacksDoTheirPart() {
        // mark(3) lets the stream be reset after the parser reads a byte, and reading 1 afterwards
        // shows it went back to the start.
        val stream = ByteArrayInputStream(byteArrayOf(1, 2, 3)).apply { mark(3) }
        val parser = object : ia.d_2 {
            override fun c(input: InputStream, pool: la.h_2?) = 0
            override fun b(input: InputStream): ImageHeaderParser.ImageType {
                input.read()
                throw java.io.IOException("bad header")
            }
        }
        try {
            CallbackAdapter(stream, 0).e(parser)
            fail()
        } catch (e: java.io.IOException) {
            assertEquals(1, stream.read())
        }
        val bytes = byteArrayOf(7)
        // The bytes are wrapped, not copied: the buffer's backing array is the very same array.
        assertSame(bytes, (CallbackAdapter(null, 0).o(bytes) as ByteBuffer).array())
        assertEquals("SHA-256", (CallbackAdapter(null, 0).b() as ma.i_2).digest.algorithm)
        // a is shared into b, c and d, and the built job ends up with four executors.
        val job = CallbackAdapter(w.x_2().apply { a = na.c_2(); b = a; c = a; d = a }, 4).b() as ka.u_2
        assertEquals(4, job.executors.size)
        assertTrue(CallbackAdapter(9).l(null) is oa.g0_2)
        val uri = Uri.parse("content://media/1")
        assertSame(uri, (CallbackAdapter(RuntimeEnvironment.getApplication().contentResolver, 0).j(uri) as com.bumptech.glide.load.data.a_2).uri)

        val session = s9.j_2()
        val request = s9.f_2(session)
        // The capability JSON fills fields a to d of the session result as true, false, false,
        // true and logs the received event.
        CallbackAdapter(request, 0).g("""{"isUnionPay":true,"unionPay":{"isSupported":true}}""")
        assertEquals(listOf(true, false, false, true), (session.result as ba.f0_2).let { listOf(it.a, it.b, it.c, it.d) })
        // A failure logs the failed event after the received one and keeps the exception as
        // lastError.
        CallbackAdapter(request, 0).d(Exception("offline"))
        assertEquals(listOf("union-pay.capabilities-received", "union-pay.capabilities-failed"), session.events)
        assertEquals("offline", session.lastError!!.message)
        assertEquals("/v1/union_pay_enrollments", PaymentPaths.unionPayEnrollmentsPath)
        // When it is built from the mode alone, the adapter has no target.
        assertNull(CallbackAdapter(12).target)
    }
}
