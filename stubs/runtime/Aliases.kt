// Compose runtime types under the readable names of the renamed lambdas (app/ui/): each points at
// the one Compose stand-in (androidx/compose/runtime/Runtime.kt).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

typealias ComposerApi = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias ComposerCore = androidx.compose.runtime.ComposerImpl
typealias UiComposerImpl = androidx.compose.runtime.ComposerImpl
typealias ValueState = androidx.compose.runtime.State<Any?>
typealias NodeApplier = androidx.compose.runtime.Applier<*>
typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater

object ComposerMarkers {
    val empty: Any = Composer.Empty
}

object ComposeSentinels {
    val empty: Any = Composer.Empty
}

/** DisposableEffect: nothing is remembered, so the effect runs on each composition; its result is given back. */
object Effects {
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) =
        effect(DisposableEffectScope())
}
