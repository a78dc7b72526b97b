/*
 * Drives CardScanActivity's scan loop under Robolectric and moves the main looper's clock by hand
 * to find when a number is confirmed. The listener only records numbers, so a confirmation shows
 * up as one entry in scanned together with the activity finishing.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.getbouncer.cardscan.ui.CardScanActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanLoopTest {
    private static final String VISA = "4242424242424242";

    private final List<String> scanned = new ArrayList<>();
    private CardScanActivity activity;

    @Before
    public void startScreen() {
        activity = Robolectric.buildActivity(CardScanActivity.class).setup().get();
        activity.resultListener = new CardScanActivity.ResultListener() {
            @Override
            public void cardScanned(String pan) {
                scanned.add(pan);
            }

            @Override
            public void userCanceled(Object reason) {
            }

            @Override
            public void failed(Throwable cause) {
            }
        };
    }

    /**
     * Moves the paused main looper's clock forward and runs every task due by then. A value of 0
     * runs only what is already due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void confirmsTheNumberAfterTheNinthFrameThatShowsTheCard() {
        // A valid number moves the loop on, then eight frames with the card confirm it; frames
        // without a card don't count.
        activity.controller().show(VISA, VISA, null, null, VISA, VISA, VISA, VISA, VISA, VISA);
        // Eight frames with the card and 1.5 s of time are not enough: nothing is confirmed at
        // 1499 ms or at 1500 ms.
        idleFor(1499);
        assertTrue(scanned.isEmpty());
        idleFor(1);
        assertTrue(scanned.isEmpty());
        assertFalse(activity.isFinishing());
        // This ninth frame with the card tips it, and idleFor(0) runs the confirmation without
        // moving the clock.
        activity.controller().show(VISA);
        idleFor(0);
        assertEquals(List.of(VISA), scanned);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmsEarlierOnceFiveSecondsHavePassed() {
        // Only three frames with the card are shown in all here. The 6501 ms that pass, which is
        // over five seconds, are what let the third one confirm.
        activity.controller().show(VISA, VISA);
        idleFor(1500);
        idleFor(5001);
        activity.controller().show(VISA);
        idleFor(0);
        assertEquals(List.of(VISA), scanned);
    }

    @Test
    public void neverConfirmsANumberWithABadCheckDigit() {
        for (int i = 0; i < 20; i++) {
            // The last digit makes this number fail the Luhn check. Twenty frames and ten seconds
            // still confirm nothing, and the screen stays open.
            activity.controller().show("4242424242424241");
        }
        idleFor(10_000);
        assertTrue(scanned.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
