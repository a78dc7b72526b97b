// Stand-ins for the payments SDK's sheet buttons (not served): the primary and secondary styles,
// and the button composable, shown as a node with its style and action, its label inside.
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

class PrimaryStyle private constructor() {
    companion object {
        val instance = PrimaryStyle()
    }

    override fun toString() = "Primary"
}

class SecondaryStyle private constructor() {
    companion object {
        val instance = SecondaryStyle()
    }

    override fun toString() = "Secondary"
}

object SheetButtons {
    fun button(
        onClick: () -> Any?, modifier: Any?, style: Any, a: Any?, loading: Boolean, enabled: Boolean,
        content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit("Button", modifier, style, onClick) { content(composer, 0) }
    }
}
