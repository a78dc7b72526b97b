// Stand-ins for Compose material's bottom-sheet swipe state (not served for Android).
package app.swipe

import app.animation.AnimationSpec
import app.unit.Density

enum class SwipeValue { Hidden, Expanded, HalfExpanded }

class SwipeState(
    val currentValue: SwipeValue,
    val animationSpec: AnimationSpec<Float>,
    val skipHalfExpanded: Boolean,
    val confirmValueChange: (SwipeValue) -> Boolean,
) {
    var density: Density? = null
}
