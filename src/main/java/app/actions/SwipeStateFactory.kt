package app.actions

import app.animation.AnimationSpec
import app.swipe.SwipeState
import app.swipe.SwipeValue
import app.unit.Density

class SwipeStateFactory(
    private val animationSpec: AnimationSpec<Float>,
    private val density: Density,
    private val confirmValueChange: (SwipeValue) -> Boolean,
    private val mutableArg: Boolean,
) : Function1<Any, SwipeState> {
    /**
     * p1 is the initial value. Density is assigned after construction, so it is not available
     * while SwipeState is being built.
     */
    override fun invoke(p1: Any): SwipeState {
        return SwipeState(
            p1 as SwipeValue,
            animationSpec,
            mutableArg,
            confirmValueChange,
        ).apply {
           this.density = this@SwipeStateFactory.density
        }
    }

}
