// Stand-ins for androidx.core's private WindowInsetsControllerCompat implementations (served, but not
// reachable): setInteractive sets whether the status bar is drawn light, as setAppearanceLightStatusBars
// does. Before API 23 a window cannot have a light status bar, so the legacy one leaves it.
package insets

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import app.challenge.PaymentHelpers
import app.compat.CompatHolder

open class LegacyInsetsController(@JvmField val window: Window, val keyboard: CompatHolder) : PaymentHelpers()

class InsetsControllerApi26(window: Window, keyboard: CompatHolder) : LegacyInsetsController(window, keyboard) {
    override fun setInteractive(interactive: Boolean) {
        if (interactive) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        window.decorView.lightStatusBar(interactive)
    }
}

class InsetsControllerApi30(private val controller: WindowInsetsController, val keyboard: CompatHolder) : PaymentHelpers() {
    @JvmField
    var window: Window? = null

    override fun setInteractive(interactive: Boolean) {
        window?.decorView?.lightStatusBar(interactive)
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        controller.setSystemBarsAppearance(if (interactive) light else 0, light)
    }
}

@Suppress("DEPRECATION")
private fun View.lightStatusBar(light: Boolean) {
    val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    systemUiVisibility = if (light) systemUiVisibility or flag else systemUiVisibility and flag.inv()
}
