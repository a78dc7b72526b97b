package xp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ut.ScreenEventListener

/** Stand-in for the payments SDK's lifecycle observer that reports screen events (not served). */
class EventObserver(private val listener: ScreenEventListener) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = listener.onScreenEvent("shown")

    override fun onStop(owner: LifecycleOwner) = listener.onScreenEvent("hidden")
}
