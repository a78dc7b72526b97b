// Stand-in for the payments SDK's button content lambda (not served; shown through the one Compose
// stand-in): it shows the button's content with what it was given.
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

class ButtonContentLambda(
    val owner: hs.x_2, val scope: b3.b_2, val content: ey.f_2, val handle: t1.m_2,
    val state: state.t3_2<*>, val mutableState: state.n1_2<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).emit("ButtonContent", null, state.value)
}
