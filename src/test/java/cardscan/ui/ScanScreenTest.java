/*
 * Runs the card scan activity under Robolectric and checks how it ends and what it builds.
 * startScreen() swaps in a result listener that logs every outcome into one list: a scanned
 * number, a cancel reason or a failure cause. Each test can then assert both which outcome arrived
 * and that the activity is finishing. The remaining tests press the two toggles and compare the
 * torch state, and step through the view and component factories by their integer type.
 */
package cardscan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.CameraController;
import camera.FallbackCameraAdapter;

import com.getbouncer.cardscan.ui.CardScanActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scan.ContextHolder;

@RunWith(RobolectricTestRunner.class)
public class ScanScreenTest {
    private final List<Object> outcomes = new ArrayList<>();
    private CardScanActivity activity;

    @Before
    public void startScreen() {
        activity = Robolectric.buildActivity(CardScanActivity.class).setup().get();
        // The listener is replaced after setup, so only outcomes that the tests trigger land in
        // the list.
        activity.resultListener = new CardScanActivity.ResultListener() {
            @Override
            public void cardScanned(String pan) {
                outcomes.add(pan);
            }

            @Override
            public void userCanceled(Object reason) {
                outcomes.add(reason);
            }

            @Override
            public void failed(Throwable cause) {
                outcomes.add(cause);
            }
        };
    }

    @Test
    public void aCameraErrorFailsTheScanAndClosesIt() {
        RuntimeException error = new RuntimeException("camera gone");
        // The error itself, not a wrapper, reaches failed().
        activity.getCameraErrorListener().onCameraError(error);
        assertEquals(List.of(error), outcomes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheScanAsUserCanceled() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back reports the ScanSignal singleton as the cancel reason.
        assertEquals(List.of(ScanSignal.INSTANCE), outcomes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePrimaryToggleSwitchesTheTorchTheSecondaryOnlyItself() {
        // The primary toggle drives the torch: switching it on also turns the torch on and marks
        // the view activated.
        activity.primaryToggleView().performClick();
        assertTrue(activity.getPrimaryToggleOn());
        assertTrue(activity.primaryToggleView().isActivated());
        assertTrue(activity.controller().getTorchOn());
        // The secondary toggle flips only its own state, and the torch stays as the primary set
        // it.
        activity.secondaryToggleView().performClick();
        assertTrue(activity.getSecondaryToggleOn());
        assertTrue(activity.secondaryToggleView().isActivated());
        assertTrue(activity.controller().getTorchOn());
        // Turning the primary off turns the torch off, even though the secondary is still on.
        activity.primaryToggleView().performClick();
        assertFalse(activity.getPrimaryToggleOn());
        assertFalse(activity.controller().getTorchOn());
    }

    @Test
    public void theCameraAdapterFallsBackWithoutACamera() {
        // Without the camera feature, which the next line adds, setup picked the fallback adapter.
        assertTrue(activity.getCameraAdapter() instanceof FallbackCameraAdapter);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // A fresh factory call with type 0 sees the feature and returns exactly CameraController,
        // since the class is compared with assertSame.
        Object adapter = new ScanComponentFactory(activity, 0).invoke();
        assertSame(CameraController.class, adapter.getClass());
    }

    @Test
    public void buildsTheScreensViewsByType() {
        // One expected class per type, in type order. The null entry is type 8, which is checked
        // separately.
        Class<?>[] expected = {
            TextView.class, TextView.class, ImageView.class, ImageView.class, ScanFrameView.class, TextView.class,
            ConstraintLayout.class, ImageView.class, null, FrameLayout.class, ImageView.class, TextView.class,
            ImageView.class, ImageView.class, TextView.class, ScanOverlayView.class, ImageView.class, View.class,
        };
        for (int type = 0; type < expected.length; type++) {
            Object built = new ViewFactory(activity, type).invoke();
            // Type 8 builds a click listener whose class may vary, so only its interface is
            // checked.
            if (type == 8) {
                assertTrue(built instanceof View.OnClickListener);
            } else {
                // assertSame on getClass requires the exact class, so a subclass would fail.
                assertSame("type " + type, expected[type], built.getClass());
            }
        }
        // Type 4 of the component factory holds the application context rather than the activity.
        ContextHolder holder = (ContextHolder) new ScanComponentFactory(activity, 4).invoke();
        assertSame(activity.getApplicationContext(), holder.getContext());
    }
}
