package yu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import r0.VisibilityRequester
import kotlin.coroutines.Continuation

// Stand-ins for the payments SDK's form controllers (not served), with the members the
// renamed UI callbacks use.

/** Sets a state flow's value, as the form controllers' `update(value)` does. */
fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}

interface FieldController {
    fun onFocusChange(hasFocus: Boolean)
    fun autofillKind(): Enum<*>?
    fun onValueChange(text: String)
}

class SectionController {
    @JvmField
    val focusField = MutableStateFlow(false)
}

class ToggleElement {
    @JvmField
    val toggleState = MutableStateFlow(false)
}

/** Brings the focused field into view, run on the form's scope. */
class RevealOnFocusTask(
    private val requester: VisibilityRequester,
    completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The completion passed to the constructor is ignored and this always returns Unit at once; a
     * compiled Kotlin suspend lambda keeps its completion and can return COROUTINE_SUSPENDED when
     * its body suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        requester.bringIntoView()
        return Unit
    }
}
