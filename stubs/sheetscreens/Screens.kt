// Stand-ins for the payments SDK's customer sheet screens (not served): whether a screen can go
// back, and how it shows itself (a node of the Compose stand-in).
package sheetscreens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

abstract class SheetScreen(private val canGoBack: Boolean) {
    fun canNavigateBack() = canGoBack

    fun render(model: Any?, modifier: Any?, composer: Composer, changed: Int) {
        composer.emit(javaClass.simpleName, modifier, model)
    }
}

class SelectScreen : SheetScreen(false)

class ManageScreen : SheetScreen(true)

class AddScreen(canGoBack: Boolean) : SheetScreen(canGoBack)
