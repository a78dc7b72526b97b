/*
 * Drives the challenge activity under Robolectric against a local ChallengeServer. Each test has
 * the server issue a challenge of one UI type, then opens setTextLocales with that JSON and the
 * server address. It then works the views and checks what the activity sent and how it ended. A
 * fresh server is started before every test and closed after it. submit returns only once a
 * request round trip is over, so assertions on the outcome can follow it directly.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import acs.ChallengeServer;

import com.cardinalcommerce.a.setTextLocale;
import com.cardinalcommerce.a.setTextLocales;
import com.perzsi.mostowfast.R;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChallengeScreenTest {
    private ChallengeServer acs;

    @Before
    public void startServer() throws Exception {
        acs = new ChallengeServer();
        // The activity posts over HTTPS to acs.url(), so this server's client socket factory must
        // be given to AndroidHttps.trust before any activity is opened.
        AndroidHttps.trust(acs.clientSocketFactory());
    }

    @After
    public void stopServer() {
        acs.close();
    }

    /**
     * setup() creates, starts and resumes the activity before it is returned. The challenge JSON
     * travels as the cres extra and the server address as url.
     */
    private setTextLocales open(String cres) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), setTextLocales.class)
                .putExtra("cres", cres).putExtra("url", acs.url());
        return Robolectric.buildActivity(setTextLocales.class, intent).setup().get();
    }

    /** Clicks submit; a CReq sent ends when the window takes touches again or the activity finishes. */
    private static void submit(setTextLocales activity) throws InterruptedException {
        setTextLocales.I(activity).performClick();
        // Either end state counts: the activity finishing after a final result, or
        // FLAG_NOT_TOUCHABLE cleared after an answer that keeps the screen open. Waiting on only
        // one of them would miss the other outcome.
        AndroidHttps.await(() -> activity.isFinishing()
                || (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
    }

    /**
     * Reads the request field of the object y returns. The single-select test shows y returning
     * null when no request was sent.
     */
    private static SubmitRequest sent(setTextLocales activity) {
        return setTextLocales.y(activity).request;
    }

    /**
     * Request fields are char arrays. Null stays null so that assertNull can tell an absent entry
     * from an empty one.
     */
    private static String text(char[] chars) {
        return chars == null ? null : new String(chars);
    }

    @Test
    public void answerIsCheckedByTheServerAndTheResultComesBack() throws Exception {
        setTextLocales activity = open(acs.issue("01", null));
        UiPresenter first = activity.screen;
        String code = acs.codeSent(first.acsTransID);

        // Picks an answer that is sure to be wrong: 000000, unless that is the issued code itself,
        // in which case 111111.
        setTextLocales.v(activity).setText(code.equals("000000") ? "111111" : "000000");
        submit(activity);
        // A wrong answer keeps the activity open. The server reports two attempts left, and the
        // window accepts touches again.
        assertEquals("Incorrect answer. Attempts left: 2.", activity.screen.challengeInfoText);
        assertTrue(setTextLocales.I(activity).isEnabled());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        setTextLocales.v(activity).setText(code);
        submit(activity);
        assertEquals(2, activity.result.code);
        assertEquals("Success", activity.result.description);
        assertTrue(activity.isFinishing());
        // received holds the request bodies in arrival order, so index 1 is the second request,
        // the one carrying the correct code.
        JSONObject last = acs.received.get(1);
        assertEquals(code, last.getString("challengeDataEntry"));
        assertEquals("N", last.getString("whitelistingDataEntry"));
    }

    @Test
    public void eachUiTypeFillsItsRequest() throws Exception {
        setTextLocales text = open(acs.issue("01", null));
        submit(text);
        // With emptyAnswerAllowed false, an empty field leaves challengeEntry null. Setting it
        // true makes the same empty field send an empty array.
        assertNull(sent(text).challengeEntry);
        text.emptyAnswerAllowed = true;
        submit(text);
        assertEquals("", text(sent(text).challengeEntry));

        setTextLocales single = open(acs.issue("02", "b", "a=Red", "b=Blue"));
        submit(single);
        assertNull(setTextLocales.y(single));
        assertTrue(setTextLocales.I(single).isEnabled());
        // Clicking child 1 chooses the second option, b=Blue. The request and t0 carry the key b,
        // not the label.
        setTextLocales.Z(single).getChildAt(1).performClick();
        submit(single);
        assertEquals("b", text(sent(single).challengeEntry));
        assertEquals("b", single.t0);

        // Multiple choices are joined with a comma in option order, so clicking children 0 and 2
        // sends a,c.
        setTextLocales multi = open(acs.issue("03", "a,c", "a=Red", "b=Blue", "c=Green"));
        setTextLocales.Z(multi).getChildAt(0).performClick();
        setTextLocales.Z(multi).getChildAt(2).performClick();
        submit(multi);
        assertEquals("a,c", text(sent(multi).challengeEntry));

        setTextLocales outOfBand = open(acs.issue("04", null));
        ArrayList<View> checkbox = new ArrayList<>();
        // The checkbox has no accessor here, so it is found by its label text and then ticked. The
        // out-of-band request then carries Y and no challenge entry.
        outOfBand.getWindow().getDecorView().findViewsWithText(checkbox, "Trust this merchant", View.FIND_VIEWS_WITH_TEXT);
        checkbox.get(0).performClick();
        submit(outOfBand);
        assertTrue(sent(outOfBand).oobContinue);
        assertNull(sent(outOfBand).challengeEntry);
        assertEquals("Y", text(sent(outOfBand).checkboxValue));
        // The multi-select request never had its checkbox ticked, so it carries N.
        assertEquals("N", text(sent(multi).checkboxValue));
    }

    @Test
    public void togglesShowDetailsAndCancelEnds() throws Exception {
        setTextLocales activity = open(acs.issue("04", null));
        TextView label = setTextLocales.L(activity);
        // Each click flips the details view between VISIBLE and GONE and swaps the end drawable
        // between minus and plus. Index 2 of getCompoundDrawablesRelative is the end drawable.
        label.performClick();
        assertEquals(View.VISIBLE, setTextLocales.z(activity).getVisibility());
        assertEquals(R.drawable.minus, shadowOf(label.getCompoundDrawablesRelative()[2]).getCreatedFromResId());
        label.performClick();
        assertEquals(View.GONE, setTextLocales.z(activity).getVisibility());
        assertEquals(R.drawable.plus, shadowOf(label.getCompoundDrawablesRelative()[2]).getCreatedFromResId());

        TextView panel = setTextLocales.W(activity);
        panel.performClick();
        assertEquals(View.VISIBLE, setTextLocales.M(activity).getVisibility());
        assertEquals(R.drawable.minus, shadowOf(panel.getCompoundDrawablesRelative()[2]).getCreatedFromResId());
        panel.performClick();
        assertEquals(View.GONE, setTextLocales.M(activity).getVisibility());

        ArrayList<View> cancel = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(cancel, "Cancel", View.FIND_VIEWS_WITH_TEXT);
        // Cancel needs no submit wait: the activity is finishing right after the click.
        cancel.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFirstScreenReplacesTheProgress() throws Exception {
        // ActivityUpdateTask.run is called on the test thread, so the first screen is applied
        // synchronously. By the time run returns, the presenter is set, the view from w is GONE
        // and touches are enabled again.
        setTextLocale host = Robolectric.buildActivity(setTextLocale.class).setup().get();
        ActivityUpdateTask task = new ActivityUpdateTask();
        task.presenter = new UiPresenter(acs.issue("01", null));
        task.activity = host;
        task.run();

        assertEquals(task.presenter, host.presenter);
        assertEquals(View.GONE, setTextLocale.w(host).getVisibility());
        assertEquals(0, host.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
