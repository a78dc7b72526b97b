/*
 * Declares one method, resume, which takes a value, a restart flag and the suspending frame and
 * returns an Object.
 */
package app.connections;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend function whose frame is ResumeContinuation: the frame re-enters resume with
 * itself as the continuation. The function's body is not in this checkout.
 */
public interface ResumableTask {
    Object resume(Object value, boolean restart, Continuation frame);
}
