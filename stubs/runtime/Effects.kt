// Compose runtime's DisposableEffect under the name of the renamed lambdas (app/ui/): the one
// Compose stand-in (androidx/compose/runtime/Runtime.kt).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** DisposableEffect: nothing is remembered, so the effect runs on each composition; its result is given back. */
object Effects {
    /**
     * Runs at once and is never disposed; Compose defers it and disposes it.
     */
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) =
        effect(DisposableEffectScope())
}
