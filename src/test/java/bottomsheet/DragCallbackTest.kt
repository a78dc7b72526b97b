/*
 * Drives DragCallback, the ViewDragHelper callback of a bottom sheet, against a real
 * BottomSheetBehavior laid out in a 1000 by 1000 coordinator with a peek height of 200. One test
 * feeds touch events through a helper built on the callback and runs the main looper until the
 * settle animation ends. The other tests call the callback's methods directly. settle() places the
 * sheet at a top and releases it, so each assertion reads as a top and velocity pair mapped to the
 * state the sheet rests in.
 */
package bottomsheet

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class DragCallbackTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val coordinator = CoordinatorLayout(activity)
    private val sheet = FrameLayout(activity)
    private val behavior = BottomSheetBehavior<View>().apply {
        peekHeight = 200
        isHideable = true
        isFitToContents = false
        // The release tests use speeds of 400 on one side of this value and 1000 or more on the
        // other.
        significantVelocityThreshold = 500
    }
    private val callback = DragCallback(behavior)

    init {
        // The behavior goes into the sheet's layout params, so the coordinator lays the sheet out
        // through it. Idling the looper lets that layout pass run, which puts the collapsed top at
        // 800.
        coordinator.addView(sheet, CoordinatorLayout.LayoutParams(1000, 1000).apply { this.behavior = this@DragCallbackTest.behavior })
        activity.setContentView(FrameLayout(activity).apply { addView(coordinator, FrameLayout.LayoutParams(1000, 1000)) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun useHelper(helper: ViewDragHelper?) {
        // Writes the behavior's private drag helper by reflection. settle() clears it so the state
        // after a release can be read at once, and the touch test installs a helper built on the
        // callback.
        BottomSheetBehavior::class.java.getDeclaredField("viewDragHelper").apply { isAccessible = true }.set(behavior, helper)
    }

    /** The state the sheet settles in when let go at top with the given velocities. */
    private fun settle(top: Int, xvel: Float, yvel: Float, fitToContents: Boolean = false): Int {
        behavior.isFitToContents = fitToContents
        useHelper(null)
        // offsetTopAndBottom moves the view by a delta, so subtracting the current top lands the
        // sheet exactly at the wanted top.
        sheet.offsetTopAndBottom(top - sheet.top)
        callback.onViewReleased(sheet, xvel, yvel)
        return behavior.state
    }

    @Test
    fun aFastDownwardDragHidesTheSheet() {
        // Collapsed: the top is at 1000 - 200.
        assertEquals(800, sheet.top)
        val helper = ViewDragHelper.create(coordinator, callback)
        useHelper(helper)
        val start = SystemClock.uptimeMillis()
        // The touch goes down at y 850, inside the sheet whose top is 800, so the helper captures
        // the sheet.
        helper.processTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 500f, 850f, 0))
        assertEquals(BottomSheetBehavior.STATE_DRAGGING, behavior.state)
        helper.processTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, 500f, 950f, 0))
        // The finger moved from 850 to 950, so the sheet follows by 100, from 800 to 900.
        assertEquals(900, sheet.top)
        // Another 100 pixels in 10 ms makes this a fast downward release.
        helper.processTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, 500f, 1050f, 0))
        assertEquals(BottomSheetBehavior.STATE_SETTLING, behavior.state)
        // Two seconds of looper time lets the settle animation run to its last frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)
        // A hidden sheet has its top at the coordinator's bottom edge, 1000.
        assertEquals(1000, sheet.top)
    }

    @Test
    fun theReleaseSettlesByDirectionAndNearestOffset() {
        // Expanded at 0, half-expanded at 500, collapsed at 800, hidden at 1000.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, settle(400, 0f, -1000f))
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, settle(600, 0f, -1000f))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, settle(400, 0f, -1000f, fitToContents = true))
        // A fast downward fling from 850, below the collapsed top, hides the sheet.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, settle(850, 0f, 3000f))
        // Past the hide point but sideways, it goes by the top: below the middle of 0 and 1000.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, settle(850, 4000f, 3000f))
        // A slow downward release picks the nearest stop. From 600, 500 is 100 away and 800 is 200
        // away, so the sheet half-expands. From 700 the distances are 200 and 100, so it
        // collapses.
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, settle(600, 0f, 400f))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, settle(700, 0f, 400f))
        // With fitToContents there is no half-expanded stop, so the same slow drop from 600 now
        // collapses.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, settle(600, 0f, 400f, fitToContents = true))
        // With no velocity the nearest offset wins: 300 is nearer 0 than 500, 450 is nearer 500
        // than 0, and 700 is nearer 800 than 500.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, settle(300, 0f, 0f))
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, settle(450, 0f, 0f))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, settle(700, 0f, 0f))
        // With fitToContents the only stops are 0 and 800: 100 goes to expanded, and 700 goes to
        // collapsed.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, settle(100, 0f, 0f, fitToContents = true))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, settle(700, 0f, 0f, fitToContents = true))
    }

    @Test
    fun onlyTheSheetIsCapturedAndItsTopIsClamped() {
        // Only the sheet child is captured. The coordinator itself is refused.
        assertTrue(callback.tryCaptureView(sheet, 0))
        assertFalse(callback.tryCaptureView(coordinator, 0))
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        callback.onViewDragStateChanged(ViewDragHelper.STATE_DRAGGING)
        // Once the sheet is expanded and the helper reports a drag, a fresh capture of the sheet
        // is refused.
        assertFalse(callback.tryCaptureView(sheet, 0))
        // The top is clamped from above to 0, the expanded offset, and from below to 1000, the
        // hidden offset, while the sheet is hideable.
        assertEquals(0, callback.clampViewPositionVertical(sheet, -50, 0))
        assertEquals(1000, callback.clampViewPositionVertical(sheet, 5000, 0))
        behavior.isHideable = false
        // When the sheet is not hideable, the lowest allowed top becomes the collapsed offset,
        // 800.
        assertEquals(800, callback.clampViewPositionVertical(sheet, 5000, 0))
    }
}
