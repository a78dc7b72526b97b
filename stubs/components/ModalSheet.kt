// Stand-ins for bank-linking UI composables of the notice sheets (not served, source form): each
// shows itself as a Node with the values it is given through the current composer (see the
// Compose stand-in, androidx/compose/runtime/Runtime.kt).
package components

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import items.RowItem
import uimodel.DisplayText

fun ModalSheetTitle(text: DisplayText, onClick: (String) -> Unit) {
    currentComposer.emit("ModalSheetTitle", null, text)
}

fun ModalBodyText(text: DisplayText, onClick: (String) -> Unit) {
    currentComposer.emit("ModalBodyText", null, text)
}

fun ModalSheetRow(item: RowItem, onClick: (String) -> Unit) {
    currentComposer.emit("ModalSheetRow", null, item)
}

fun ModalSheetItems(items: List<RowItem>, onClick: (String) -> Unit) {
    currentComposer.emit("ModalSheetItems", null, items)
}
