/*
 * Pairs a MutableState with a CoroutineContext so that one object serves as both state and
 * coroutine scope. Value reads and writes pass through to the wrapped state, and the scope reports
 * the context given at construction.
 */
package state;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextualState implements MutableState, CoroutineScope {
    public final CoroutineContext context;
    public final MutableState state;

    public ContextualState(MutableState state, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.state = state;
    }

    @Override
    public final Object getValue() {
        // No copy is cached, so writes made directly on the wrapped state show here at once.
        return state.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void setValue(Object obj) {
        state.setValue(obj);
    }
}
