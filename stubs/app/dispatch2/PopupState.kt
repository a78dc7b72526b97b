// Stand-in for Compose UI's PopupLayout as R8 names it (Compose is not served for Android): the view
// that a popup shows in its own window; c = disposeComposition, n = its window manager.
package app.dispatch2

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composition

class PopupState(context: Context) : FrameLayout(context) {
    var parentLayoutCoordinates: Any? = null
    var popupContentSize: Any? = null
    var composition: Composition? = null

    @JvmField
    val n: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    fun c() {
        composition?.dispose()
        composition = null
    }

    companion object {
        fun parentCoordinates(popup: PopupState): Any? = popup.parentLayoutCoordinates
    }
}
