// Stand-ins for navigation-compose's animated content scope and the renamed lambdas' callbacks
// (not served): ForwardingCallback hands its value on (kinds 16 and 17: the add form's and the bank
// form's changes); ScopeCallback kind 13 is the effect of a lazy item, whose disposal drops the
// cached item's content.
package animation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class AnimatedScope

class ForwardingCallback(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?) = onAction(value)
}

class ScopeCallback(private val cached: lazy.CachedItemContent, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = object : DisposableEffectResult {
        override fun dispose() {
            cached.content = null
        }
    }
}
