/*
 * Exercises permission requests against a Robolectric ComponentActivity. Each request is started
 * in an undispatched, unconfined coroutine, so it runs at once up to the point where it waits for
 * an answer. answerLastRequest then feeds a grant or a denial back through
 * onRequestPermissionsResult, which resumes the waiting coroutine so its result can be read
 * straight away. A last test checks that a key-value model starts from defaults and keeps what is
 * assigned.
 */
package app.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import app.notification.NotificationPermissionController
import app.notification.NotificationPermissionListener
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import model.KeyValueModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionContractsTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own activity, already
     * taken through its lifecycle so that permission requests can be recorded by its shadow.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Replays the last request the shadow recorded, with a single result code, so it only fits
     * requests for exactly one permission.
     */
    private fun answerLastRequest(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun notificationPromptAsksFallsBackToSettingsAndTellsItsListeners() {
        val controller = NotificationPermissionController(activity)
        val changes = mutableListOf<Boolean>()
        controller.subscribe(NotificationPermissionListener { changes += it })
        assertTrue(controller.canRequestPermission)

        // UNDISPATCHED on Unconfined runs prompt synchronously until it suspends, so the request
        // already exists when answerLastRequest looks for it; with true, the refusal below leads
        // to the notification settings screen.
        val refused = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { controller.prompt(true) }
        answerLastRequest(false)
        // getCompleted throws if the deferred is still running, so this also proves that the
        // denial resumed prompt synchronously with false.
        assertEquals(false, refused.getCompleted())
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // The permission is now held at the application level, so the second prompt is not
        // answered by hand.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val granted = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { controller.prompt(false) }
        // A granted permission is answered through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // The listener saw one change, true, from the grant; the earlier refusal produced no call.
        assertEquals(true, granted.getCompleted())
        assertEquals(listOf(true), changes)
    }

    @Test
    fun locationPermissionIsAnsweredThroughTheActivity() {
        val sharing = LocationSharing(activity)
        val answer = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { sharing.requestPermission() }
        // single() fails unless fine location was the only permission requested.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        answerLastRequest(true)
        assertEquals(true, answer.getCompleted())
    }

    @Test
    fun keyValueModelReadsDefaultsAndKeepsWhatIsSet() {
        // key and value both start as empty strings, and value then accepts and returns an Int.
        val model = KeyValueModelFactory()
        assertEquals("", model.key)
        assertEquals("", model.value)
        model.key = "plan"
        model.value = 3
        assertEquals("plan", model.key)
        assertEquals(3, model.value)
    }
}
