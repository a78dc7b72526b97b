/*
 * Checks two continuation frames that re-enter the object owning them. A ContinuationA stores the
 * value it is resumed with, makes its label negative, and calls its owner's perform with itself as
 * the continuation. A KContinuation calls its AnalyticsContext's k with itself. It wraps a plain
 * result in a Result, but passes the suspension marker through unchanged.
 */
package app.continuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.state.ActionRepository;
import app.state.ContinuationA;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class FramesTest {
    private final Object[] seen = new Object[1];
    private Object next;

    /**
     * A caller that does nothing: the tests only inspect what the frames pass to their owners and
     * what they return.
     */
    private final Continuation<Object> caller = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void aResumedFrameReentersItsOwnerMarkedAsResumed() {
        // Only perform may be reached; a call to launch or complete throws AssertionError and
        // fails the test.
        ActionRepository owner = new ActionRepository() {
            @Override
            public Object perform(Object a, Object b, Continuation c) {
                seen[0] = c;
                return "performed";
            }

            @Override
            public Object launch(Object a, Object b, Continuation c) {
                throw new AssertionError();
            }

            @Override
            public Object complete(Object a, Object b, Object c, boolean flag, Continuation d) {
                throw new AssertionError();
            }
        };
        ContinuationA frame = new ContinuationA(owner, caller);
        assertEquals("performed", frame.invokeSuspend("value"));
        assertSame(frame, seen[0]);
        assertEquals("value", frame.result);
        // A negative label shows the sign bit was set when the frame was resumed.
        assertTrue(frame.label < 0);
    }

    @Test
    public void apiFramesBoxTheirOwnersResultUnlessItSuspends() {
        AnalyticsContext api = new AnalyticsContext(new up.RequestSink(), new qs.g_2()) {
            @Override
            public Object k(Object a, Object b, Object c, Continuation cont) {
                seen[0] = cont;
                return next;
            }
        };
        KContinuation frame = new KContinuation(api, caller);
        next = "intent";
        // A result that does not suspend comes back boxed, so its string form is Success(intent).
        assertEquals("Success(intent)", frame.invokeSuspend(null).toString());
        assertSame(frame, seen[0]);
        // When k returns COROUTINE_SUSPENDED, the frame returns that same marker unwrapped.
        next = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        assertSame(next, frame.invokeSuspend(null));
    }
}
