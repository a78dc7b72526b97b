package app.actions

import app.animation.AnimationSpec
import app.swipe.SwipeState
import app.swipe.SwipeValue
import app.unit.Density

class SwipeStateFactory(
    private val animationSpec: AnimationSpec<Float>,
    private val density: Density,
    private val confirmValueChange: (SwipeValue) -> Boolean,
    private val skipHalfExpanded: Boolean,
) : Function1<Any, SwipeState> {
    /**
     * Density is assigned after construction, so it is not available
     * while SwipeState is being built.
     */
    override fun invoke(initialValue: Any): SwipeState {
        return SwipeState(
            initialValue as SwipeValue,
            animationSpec,
            skipHalfExpanded,
            confirmValueChange,
        ).apply {
           this.density = this@SwipeStateFactory.density
        }
    }

}
