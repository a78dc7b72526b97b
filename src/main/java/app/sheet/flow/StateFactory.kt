/*
 * Reducer that discards the previous state and wraps the new async result in a fresh SheetState.
 */
package app.sheet.flow

import com.stripe.android.financialconnections.presentation.Async

internal object StateFactory : (SheetState, Async<SheetResult>) -> SheetState {
    override fun invoke(p1: SheetState, p2: Async<SheetResult>): SheetState {
        return SheetState(p2)
    }
}
