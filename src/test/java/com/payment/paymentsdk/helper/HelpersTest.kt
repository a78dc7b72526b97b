/*
 * Checks small helpers under Robolectric: currency labels, SingleLiveEvent delivery, the
 * delayed-run extension, device info collection and the validation error dialog. Each test builds
 * its own activity or object, so no state is shared between tests. DisplayActivity is used where
 * the code under test asks the activity for its display.
 */
package com.payment.paymentsdk.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Looper
import android.view.Display
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.robolectric.RuntimeEnvironment
import com.payment.paymentsdk.helper.extensions.ExtensionsKt
import com.payment.paymentsdk.helper.livedata.SingleLiveEvent
import com.payment.paymentsdk.helper.utilities.CurrencyLabels
import com.payment.paymentsdk.helper.utilities.DeviceInfoProvider
import com.payment.paymentsdk.helper.utilities.DialogsKt
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /** Robolectric's activity context is not tied to a display; the window manager's one stands in. */
    class DisplayActivity : Activity() {
        override fun getDisplay(): Display = windowManager.defaultDisplay
    }

    @Test
    fun currencyCodesGetTheirLabelsInAnyCaseAndOthersComeBackAsGiven() {
        // Lookup ignores case, so "usd" and "OMR" both map to names. Unknown codes come back
        // unchanged, and null gives the empty string.
        val labels = CurrencyLabels(RuntimeEnvironment.getApplication())
        assertEquals("", labels.nameForCode(null))
        assertEquals("US Dollar", labels.nameForCode("usd"))
        assertEquals("Omani Rial", labels.nameForCode("OMR"))
        assertEquals("xyz", labels.nameForCode("xyz"))
    }

    @Test
    fun singleLiveEventDeliversEachValueOnceToOneObserverWithoutReplay() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks. The owner is set to RESUMED, so observers
            // are active as soon as they are added.
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val seen = mutableListOf<String>()
        val event = SingleLiveEvent<String>()
        event.observe(owner, Observer { seen += "first:$it" })
        // A second observer on the same event never receives values: only "first" entries appear
        // below.
        event.observe(owner, Observer { seen += "second:$it" })
        event.value = "a"
        event.value = "b"
        // Both values reach the first observer, in the order they were set.
        assertEquals(listOf("first:a", "first:b"), seen)

        // An observer added after the values were set gets no replay, so the count stays at 2.
        event.observe(owner, Observer { seen += "late:$it" })
        assertEquals(2, seen.size)
    }

    @Test
    fun runDelayedRunsTheFunctionOnTheLooperAfter80Ms() {
        var runs = 0
        ExtensionsKt.runDelayed { runs++ }
        // At 79 ms nothing has run; one more millisecond reaches 80, and the function runs exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(79))
        assertEquals(0, runs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, runs)
    }

    @Test
    fun deviceInfoFillsTheRequestSlotsInOrder() {
        val activity = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        // "flutter" and "2.1" are stored as pluginName and pluginVersion.
        val info = DeviceInfoProvider(activity).collectDeviceInfo("flutter", "2.1")
        assertEquals(
            listOf("", activity.packageName, "Android", Build.MANUFACTURER, Build.MODEL, "", Build.VERSION.RELEASE, Build.VERSION.RELEASE),
            listOf(info.deviceId, info.packageName, info.platform, info.manufacturer, info.model, info.deviceName, info.osVersion, info.platformVersion),
        )
        assertEquals("6.7.0", info.sdkVersion)
        // The timestamp is a numeric string greater than zero.
        assertTrue(info.timestamp!!.toLong() > 0)
        assertEquals(activity.resources.displayMetrics.widthPixels.toString(), info.screenWidth)
        assertEquals(activity.resources.displayMetrics.heightPixels.toString(), info.screenHeight)
        assertEquals(listOf("en", "en"), listOf(info.deviceLanguage, info.systemLanguage))
        // Either network type is accepted, covering what the test environment may report.
        assertTrue(info.networkType in listOf("wifi", "lte"))
        assertEquals(listOf("2.1", "flutter"), listOf(info.pluginVersion, info.pluginName))
    }

    @Test
    fun validationErrorDialogStaysUntilOkWhichFinishesTheActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Shows a dialog titled "Invalid request" with the given message, which the back button
        // can't dismiss.
        DialogsKt.showValidationError(activity, "Bad key")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Bad key", shadowOf(dialog).message)
        assertEquals("Invalid request", shadowOf(dialog).title)
        assertFalse(shadowOf(dialog).isCancelable)
        // Pressing OK dismisses the dialog and finishes the activity once the main looper has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
