// Stand-ins for the bank-linking SDK's panel composables (not served): header, body and footer,
// each shown as a node with the values it is given.
package panels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

object PanelComposables {
    fun header(modifier: Any?, onClick: () -> Any?, composer: Composer, changed: Int) {
        composer.emit("PanelHeader", modifier, onClick)
    }

    fun body(item: Any?, entry: Any?, text: String, composer: Composer, changed: Int) {
        composer.emit("PanelBody", null, item, entry, text)
    }

    fun footer(label: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        composer.emit("PanelFooter", null, label, onClick)
    }
}
