// Stand-ins for androidx.core's private implementations of ContentInfoCompat.Builder (the clip
// and its source) and SoftwareKeyboardControllerCompat: show and hide the keyboard of a view through
// the input method manager, or on API 30 and up through the window's insets controller.
package viewcompat

import android.content.ClipData
import android.content.Context
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager

open class ContentBuilderBase(val clip: ClipData, val source: Int)

class ContentBuilderApi31(clip: ClipData, source: Int) : ContentBuilderBase(clip, source)

open class InsetsControllerBase(open var view: View?) {
    /**
     * Requests focus and shows the keyboard at once for any view, whereas androidx's version posts
     * showSoftInput and calls it only when the window has focus.
     */
    open fun show() {
        val view = view ?: return
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }

    open fun hide() {
        val view = view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}

class InsetsControllerApi30(view: View?) : InsetsControllerBase(view) {
    var controller: WindowInsetsController? = null

    override fun show() {
        (controller ?: view?.windowInsetsController)?.show(WindowInsets.Type.ime()) ?: super.show()
    }

    override fun hide() {
        (controller ?: view?.windowInsetsController)?.hide(WindowInsets.Type.ime()) ?: super.hide()
    }
}
