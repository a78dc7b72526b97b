// Stand-ins for the payments SDK's sheet UI models (not served): the top bar's state, the sheet
// content state, and the top bar's actions (kind 0 back, 1 edit) handed to the sheet model.
package sheetui

data class TopBarState(
    val icon: Int,
    val contentDescription: Int,
    val showTestModeLabel: Boolean,
    val showEditMenu: Boolean,
    val editLabel: Int,
    val enabled: Boolean,
)

class SheetContentState

class TopBarAction(private val model: sheetmodel.SheetModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        model.actions += if (kind == 0) "back" else "edit"
    }
}
