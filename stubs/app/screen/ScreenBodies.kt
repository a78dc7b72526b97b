// Stand-ins for the bank-linking SDK's screen pieces (not served): its state, and the composable
// bodies of its header and body, each laid out through the composer it is given.
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

class ScreenState(val title: String?)

class ScreenHeader(private val state: ScreenState) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).emit("ScreenHeader", null, state.title)
}
