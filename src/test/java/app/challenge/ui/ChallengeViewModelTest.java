/*
 * Builds ChallengeViewModel through its factory with two fakes. The action handler records every
 * action and answers "answered <entry>". The timer exposes a timeout flow that the test sets by
 * hand. Coroutines run in EmptyCoroutineContext and values reach LiveData through the main looper,
 * so each test idles that looper before reading. The tests cover submitting an action, the two
 * fragment buttons, the one-shot finish on timeout and the info zone toggles.
 */
package app.challenge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChallengeViewModelTest {
    private final List<ju.ChallengeAction> submitted = new ArrayList<>();
    private final MutableStateFlow<Boolean> timedOut = StateFlowKt.MutableStateFlow(false);

    private final ju.ChallengeActionHandler handler = new ju.ChallengeActionHandler() {
        @Override
        public Object submit(ju.ChallengeAction action, Continuation<? super ju.ChallengeActionResult> completion) {
            submitted.add(action);
            // Returns the result at once instead of suspending, so the continuation is never used.
            return new ju.ChallengeActionResult(action, "answered " + action.getEntry());
        }
    };

    private final ju.TransactionTimer timer = new ju.TransactionTimer() {
        @Override
        public Flow<Boolean> getTimeout() {
            return timedOut;
        }
    };

    private ChallengeViewModel create() {
        // The factory is asked for plain ViewModel but returns a ChallengeViewModel, and the cast
        // relies on that. The error callback does nothing.
        ViewModel model = new ChallengeViewModelFactory(handler, timer, error -> { }, EmptyCoroutineContext.INSTANCE)
                .create(ViewModel.class);
        return (ChallengeViewModel) model;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anActionIsSubmittedAndItsResultPosted() {
        ChallengeViewModel viewModel = create();
        ju.ChallengeAction answer = new ju.ChallengeAction("1234");
        viewModel.handleAction(answer);
        idle();

        // loading is still TRUE after the result has been posted.
        assertEquals(Boolean.TRUE, viewModel.loading.getValue());
        assertEquals("answered 1234", ((ju.ChallengeActionResult) viewModel.result.getValue()).getMessage());
    }

    @Test
    public void fragmentButtonsPostTheFormOrResend() {
        ChallengeViewModel viewModel = create();
        ChallengeFragment fragment = new ChallengeFragment(viewModel);
        fragment.action = new ju.ChallengeAction("42");

        // Listener id 1 only posts the fragment's action to viewModel.action; the handler is not
        // called. Id 2 submits the ResendAction singleton through the handler.
        new ChallengeClickListener(fragment, 1).onClick(null);
        idle();
        assertSame(fragment.action, viewModel.action.getValue());
        assertEquals(0, submitted.size());

        new ChallengeClickListener(fragment, 2).onClick(null);
        idle();
        assertSame(ju.ResendAction.INSTANCE, submitted.get(0));
    }

    @Test
    public void timeoutFinishesOnceAndIsForgottenWhenUnobserved() {
        ChallengeViewModel viewModel = create();
        Observer<Object> observer = value -> { };
        viewModel.finish.observeForever(observer);
        idle();
        // Observing alone emits nothing. finish stays null until timedOut turns true.
        assertNull(viewModel.finish.getValue());

        timedOut.setValue(true);
        idle();
        assertEquals(Boolean.TRUE, viewModel.finish.getValue());

        // Removing the last observer resets finish to null, so a later observer does not receive
        // the old TRUE.
        viewModel.finish.removeObserver(observer);
        assertNull(viewModel.finish.getValue());
    }

    @Test
    public void infoZoneLabelsToggleTheirOwnText() {
        InformationZoneView zone = new InformationZoneView(RuntimeEnvironment.getApplication());
        new InfoZoneClickListener(zone, 0).onClick(zone.d);
        assertEquals(View.VISIBLE, zone.b.getVisibility());
        assertEquals(View.GONE, zone.f.getVisibility());

        new InfoZoneClickListener(zone, 1).onClick(zone.h);
        // A second click with id 0 hides b again, so id 0 toggles b rather than only showing it,
        // while f stays as id 1 left it.
        new InfoZoneClickListener(zone, 0).onClick(zone.d);
        assertEquals(View.GONE, zone.b.getVisibility());
        assertEquals(View.VISIBLE, zone.f.getVisibility());
    }
}
