// Stand-ins for Compose UI's popup pieces (not served for Android): the popup's view (whether its
// position can be calculated yet), its measure policy and semantics, the callback that takes its
// parent's layout coordinates (kind 1), and the lambda that shows its content (kind 2: the content
// held by a state).
package popup

import androidx.compose.runtime.State

class PopupView {
    var canCalculatePosition = false
    var parentCoordinates: Any? = null
}

class PopupMeasurePolicy private constructor() {
    companion object {
        val instance = PopupMeasurePolicy()
    }
}

object PopupSemantics {
    val properties: (Any?) -> Unit = {}
}

class LayoutCallback(private val view: PopupView, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        view.parentCoordinates = coordinates
        view.canCalculatePosition = true
        return Unit
    }
}

class ContentLambda(private val content: State<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) = (content.value as (Any?, Any?) -> Any?)(composer, 0)
}
