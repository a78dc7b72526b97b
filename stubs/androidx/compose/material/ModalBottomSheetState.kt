// Stand-in for Compose material's modal bottom sheet state (not served for Android; one Compose
// stand-in): its current value (app.ui.compose2.o3_2 = ModalBottomSheetValue); hide and show set it.
package androidx.compose.material

import app.ui.compose2.o3_2

class ModalBottomSheetState(var currentValue: o3_2 = o3_2.Hidden) {
    suspend fun hide() {
        currentValue = o3_2.Hidden
    }

    suspend fun show() {
        // Here the sheet is always set to Expanded at once, while Compose material's show animates
        // and goes to HalfExpanded when the sheet has that state.
        currentValue = o3_2.Expanded
    }
}
