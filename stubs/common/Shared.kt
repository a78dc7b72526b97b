// Stand-ins for payment-sheet helpers (not served): show = the icon composable (a Node),
// createState = the wallets' selection state; and a node of Compose's resolved-typeface list.
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import sheet.SelectionState

object Shared {
    fun show(content: Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Icon", modifier, content)
    }

    /** The options to offer (wallet pay and link when allowed, then the methods), the selected one's index among them. */
    fun createState(methods: List<*>, walletPay: Boolean, link: Boolean, selection: Any?, sourceData: Any?, flag: Any?): SelectionState {
        val items = listOfNotNull("google_pay".takeIf { walletPay }, "link".takeIf { link }) + methods
        val selected = when (selection) {
            is selection.GooglePaySelection -> "google_pay"
            is selection.LinkSelection -> "link"
            is selection.SavedSelection -> selection.paymentMethod
            else -> null
        }
        return SelectionState(items.indexOf(selected), items)
    }
}

/** A resolved typeface kept in front of the earlier ones. */
class TypefaceNode(val result: Any?, val next: TypefaceNode?) {
    val value: Any? get() = (result as androidx.compose.ui.text.font.TypefaceResult).value
}
