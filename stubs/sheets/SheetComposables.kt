// Stand-ins for the payments and bank-linking SDKs' sheet composables (not served): each shows
// itself as a node with the values it is given, its content inside.
package sheets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

object SheetComposables {
    fun customerSheet(state: Any?, flag: Boolean, modifier: Any?, onAction: Any?, onAction2: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("CustomerSheet", modifier, state, onAction, onAction2)
    }

    fun bottomSheet(state: Any?, modifier: Any?, onDismissed: () -> Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("BottomSheet", modifier, state, onDismissed) { content(composer, 6) }
    }

    fun sheetContent(primary: () -> Any?, secondary: () -> Any?, state: Any?, model: Any?, composer: Composer, changed: Int) {
        composer.emit("SheetContent", null, state, model, primary, secondary)
    }

    fun sheetScaffold(topBar: Function2<Any?, Any?, Any?>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.emit("Scaffold", null) {
            topBar(composer, 0)
            content(composer, 0)
        }
    }
}
