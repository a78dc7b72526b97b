// Stand-in for the bank-linking SDK's screen body (not served): a composable body laid out
// through the composer it is given, with its decoration, state, loading flag, error and value.
package app.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.emit
import app.decor.Decoration
import app.screen.ScreenState

class ScreenBody(
    private val decoration: Decoration,
    private val state: ScreenState,
    private val loading: Boolean,
    private val error: Throwable?,
    private val value: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        (composer as Composer).emit("ScreenBody", null, decoration.title, state.title, loading, error, value.value)
}
