package k0

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

/**
 * Stand-in for Compose's merged DisposableEffectResult (not served): what an effect keeps until
 * disposal, and what dispose undoes by [id]: 10 the destination listener of a NavHostController,
 * 11 the global-layout listener of a view, 13 the lifecycle observer of an owner; other ids
 * registered nothing.
 */
class DisposeAction(@JvmField val id: Int, @JvmField val owner: Any?, @JvmField val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (id) {
            10 -> (owner as NavHostController).q.remove(observer)
            11 -> (owner as View).viewTreeObserver.removeOnGlobalLayoutListener(observer as ViewTreeObserver.OnGlobalLayoutListener)
            13 -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
        }
    }
}
