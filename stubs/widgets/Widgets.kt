// Stand-ins for bank-linking UI composables (not served): each shows itself as a Node with the
// values it is given (see the Compose stand-in, androidx/compose/runtime/Runtime.kt).
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Themed(modifier: Modifier?, elevation: Dp, shape: Shape?, composer: Composer, changed: Int, changed2: Int) {
    composer.emit("Themed", modifier, elevation, shape)
}

fun ModalHeader(enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.emit("ModalHeader", modifier, enabled)
}

/** The payments SDK's icon and material widgets (not served), shown as nodes. */
object IconViews {
    fun icon(painter: Any?, contentDescription: String, composer: Composer, changed: Int) {
        composer.emit("Icon", null, painter, contentDescription)
    }
}

object Widgets {
    /**
     * The colors, typography and shapes are only stored on the node, whereas Material's
     * MaterialTheme provides them to the content it wraps.
     */
    fun theme(colors: Any?, typography: Any?, shapes: Any?, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("MaterialTheme", null, colors, typography, shapes) { content(composer, 0) }
    }

    /**
     * The enabled flag never reaches the node, unlike Material's TextButton, which ignores clicks
     * while it is disabled.
     */
    fun textButton(
        onClick: () -> Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Function2<Any?, Any?, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit("TextButton", modifier, onClick) { content(composer, 0) }
    }
}

/** Compose foundation's ScrollState (not served for Android): the scroll position in pixels. */
class ScrollPosition(var value: Int = 0)

/** The bank-linking sheet's navigation content (kind 9): a NavHost at the state's route, else the host's start. */
class MultiLambda(private val kind: Int, private val host: router.NavigationHost, private val state: navigation.NavigationState) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).emit("NavHost", null, state.route ?: host.startRoute)
}
