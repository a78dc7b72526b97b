package androidx.compose.ui.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/**
 * Compose UI's layout functions as R8 names them (the one Compose stand-in): l = materializerOf
 * (sets the modifier on the node being laid out), n = onGloballyPositioned.
 */
object a_2 {
    class Materializer(private val modifier: Modifier) : Function3<Any?, Any?, Any?, Unit> {
        override fun invoke(updater: Any?, composer: Any?, changed: Any?) =
            (composer as ComposerImpl).updateNode(modifier) { node, value -> (node as androidx.compose.ui.node.a_2).modifier = value }

        fun render(updater: Any?, composer: Any?, changed: Int) = invoke(updater, composer, changed)

        fun q(updater: Any?, composer: Any?, changed: Int) = invoke(updater, composer, changed)
    }

    @JvmStatic
    fun l(modifier: Modifier) = Materializer(modifier)

    /**
     * Only records the callback; it is never called, unlike Compose, which calls it with the
     * layout's coordinates once positioned.
     */
    @JvmStatic
    fun n(modifier: Modifier, onPositioned: (Any?) -> Any?): Modifier = modifier.element("onGloballyPositioned", onPositioned)
}
