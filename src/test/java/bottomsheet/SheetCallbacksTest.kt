/*
 * Exercises the small bottom-sheet helpers one at a time: the SavedState parcel; the callback that
 * cancels a dialog or dismisses a fragment when its sheet hides; the callback that matches the
 * status bar to the sheet under the top inset; and the animator listener that feeds each frame's
 * fraction to a sheet shape or a text field hint. Each test builds the real Material view or
 * behavior it needs under Robolectric and reads the result back, some through BottomSheetMembers
 * and TextInputLayoutMembers for internal state. The second constructor argument of
 * HiddenStateCallback and AnimatorUpdater matches the kind of target: 0 goes with a dialog or
 * behavior, and 1 with a fragment or text field.
 */
package bottomsheet

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.os.Parcel
import android.view.AbsSavedState
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetMembers
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayoutMembers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SheetCallbacksTest {
    /**
     * A linear interpolator makes the animated value equal the fraction that was set, so each test
     * can assert the same number it passed in.
     */
    private fun animatorAt(fraction: Float) = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = LinearInterpolator()
        setCurrentFraction(fraction)
    }

    @Test
    fun savedStateComesBackFromItsParcel() {
        val behavior = BottomSheetBehavior<View>().apply {
            peekHeight = 120
            isHideable = true
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        val parcel = Parcel.obtain()
        // Writing the state and rewinding the same parcel makes a round trip, as a system restore
        // would.
        SavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The creator is called through ClassLoaderCreator so the state is read with the test's
        // class loader.
        val restored = (SavedState.CREATOR as android.os.Parcelable.ClassLoaderCreator<*>).createFromParcel(parcel, javaClass.classLoader) as SavedState
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, restored.state)
        assertEquals(120, restored.peekHeight)
        assertTrue(restored.hideable)
        assertFalse(restored.fitToContents)
        assertTrue(restored.skipCollapsed)
    }

    @Test
    fun aHiddenSheetCancelsItsDialogOrDismissesItsFragment() {
        // The theme is set before setup() runs onCreate, so the bottom sheet dialog and fragment
        // inflate under a MaterialComponents theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.Theme_MaterialComponents_Light) }.setup().get()
        val dialog = BottomSheetDialog(activity)
        var cancelled = false
        dialog.setOnCancelListener { cancelled = true }
        dialog.show()
        // Any state other than hidden leaves the dialog open.
        HiddenStateCallback(dialog, 0).onStateChanged(View(activity), BottomSheetBehavior.STATE_EXPANDED)
        assertFalse(cancelled)
        HiddenStateCallback(dialog, 0).onStateChanged(View(activity), BottomSheetBehavior.STATE_HIDDEN)
        // Dialog delivers its cancel listener through a message, so the looper must run before the
        // flag changes.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled)

        val fragment = BottomSheetDialogFragment()
        fragment.show(activity.supportFragmentManager, "sheet")
        // Showing a fragment commits a transaction, and idling runs it before the callback is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        HiddenStateCallback(fragment, 1).onStateChanged(View(activity), BottomSheetBehavior.STATE_SETTLING)
        assertTrue(fragment.isAdded)
        HiddenStateCallback(fragment, 1).onStateChanged(View(activity), BottomSheetBehavior.STATE_HIDDEN)
        // The dismissal is also a fragment transaction, so it runs on the looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.isAdded)
    }

    @Test
    fun theStatusBarFollowsTheSheetUnderTheInset() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sheet = FrameLayout(activity).apply { setBackgroundColor(Color.WHITE) }
        CoordinatorLayout(activity).addView(sheet, CoordinatorLayout.LayoutParams(100, 400).apply { behavior = BottomSheetBehavior<View>() })
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 48, 0, 0)).build()
        val callback = StatusBarAppearanceCallback(sheet, insets)
        // A white background counts as light, so the callback wants a light status bar appearance
        // over it.
        assertEquals(true, callback.isLightStatusBar)
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        // The window starts dark so that the callback's switch to light can be seen.
        controller.isAppearanceLightStatusBars = false
        callback.setWindow(activity.window)

        // A top at 20 lies under the 48-pixel inset, so the sheet pads its top by 48 - 20 = 28 and
        // the status bar takes the sheet's light look.
        sheet.layout(0, 20, 100, 420)
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_EXPANDED)
        assertTrue(controller.isAppearanceLightStatusBars)
        assertEquals(28, sheet.paddingTop)

        // A top at 100 lies below the inset, so there is no padding and the window's own
        // appearance returns. That appearance is false, as it was set before setWindow.
        sheet.layout(0, 100, 100, 500)
        callback.onSheetSlide(sheet)
        assertFalse(controller.isAppearanceLightStatusBars)
        assertEquals(0, sheet.paddingTop)

        // A sheet of no colour leaves the window's own appearance.
        val plain = FrameLayout(activity)
        CoordinatorLayout(activity).addView(plain, CoordinatorLayout.LayoutParams(100, 400).apply { behavior = BottomSheetBehavior<View>() })
        assertNull(StatusBarAppearanceCallback(plain, insets).isLightStatusBar)
    }

    @Test
    fun eachAnimatorFrameMovesTheSheetShapeOrTheHint() {
        val context = android.view.ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).get(), R.style.Theme_MaterialComponents_Light)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.LargeComponent").build()
        // Built from attributes that name a shape appearance, so the behavior has a shape drawable
        // whose interpolation an animator frame can move.
        val behavior = BottomSheetBehavior<View>(context, attrs)
        AnimatorUpdater(behavior, 0).onAnimationUpdate(animatorAt(0.25f))
        // The frame's fraction of 0.25 becomes the drawable's interpolation unchanged.
        assertEquals(0.25f, BottomSheetMembers.materialShapeDrawable(behavior).interpolation, 0f)
        // Without a shape drawable the frame is skipped.
        AnimatorUpdater(BottomSheetBehavior<View>(), 0).onAnimationUpdate(animatorAt(0.25f))

        // A hint plus an edit text child give the layout a collapsing hint to move.
        val layout = TextInputLayout(context).apply { hint = "Card" }
        layout.addView(com.google.android.material.textfield.TextInputEditText(layout.context), ViewGroup.LayoutParams(100, 50))
        // Index 1 sends the frame to the hint, so 0.4 becomes the expansion fraction of its
        // collapsing text helper.
        AnimatorUpdater(layout, 1).onAnimationUpdate(animatorAt(0.4f))
        assertEquals(0.4f, TextInputLayoutMembers.collapsingTextHelper(layout).expansionFraction, 0f)
    }
}
