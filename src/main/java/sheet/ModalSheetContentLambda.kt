/*
 * Lays out a modal sheet body inside a column: an optional icon, the title, optional text blocks
 * and rows, separated by fixed spacers. Kind 0 reads header data and can add a legal block with
 * bullets. Any other kind reads legal data and hands its rows to a single list composable. The
 * same click callback goes to every title, text and row.
 */
package sheet

import android.os.Parcelable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ModalBodyText
import components.ModalSheetItems
import components.ModalSheetRow
import components.ModalSheetTitle
import items.RowItem
import kotlin.jvm.internal.Lambda
import mapping.toModalItem
import model.ModalHeaderData
import model.ModalLegalData
import strings.resolveText
import uimodel.DisplayText

internal class ModalSheetContentLambda(
    val data: Parcelable,
    val header: DisplayText,
    val onClick: (String) -> Unit,
    val footer: DisplayText?,
    val items: List<RowItem>,
    val kind: Int,
) : Lambda<Unit>(3), @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        when (kind) {
            0 -> {
                // Kind 0 requires header data here; with any other Parcelable the cast throws.
                val data = data as ModalHeaderData
                val iconName = data.icon?.text
                // The icon and its 16dp spacer are skipped together when no icon text is present.
                if (iconName != null) {
                    ModalHeaderIcon(iconName, contentDescription = "Icon")
                    Spacer(Modifier.height(16.dp))
                }
                ModalSheetTitle(header, onClick)
                val legal = data.legal
                // The legal text is resolved within composition. Each bullet is then mapped to a
                // row and followed by 16dp, so the last bullet also gets trailing space before the
                // footer or items.
                if (legal != null) {
                    Spacer(Modifier.height(16.dp))
                    ModalBodyText(resolveText(currentComposer, legal.text), onClick)
                    Spacer(Modifier.height(24.dp))
                    for (bullet in legal.body.items) {
                        ModalSheetRow(toModalItem(bullet), onClick)
                        Spacer(Modifier.height(16.dp))
                    }
                }
                if (footer != null) {
                    Spacer(Modifier.height(16.dp))
                    ModalBodyText(footer, onClick)
                }
                Spacer(Modifier.height(24.dp))
                // Every row, including the last, is followed by a 16dp spacer; with an empty list,
                // only the 24dp spacer above remains.
                for (item in items) {
                    ModalSheetRow(item, onClick)
                    Spacer(Modifier.height(16.dp))
                }
            }
            else -> {
                val iconName = (data as ModalLegalData).icon?.text
                if (iconName != null) {
                    ModalHeaderIcon(iconName, contentDescription = "legal details icon")
                    Spacer(Modifier.height(16.dp))
                }
                ModalSheetTitle(header, onClick)
                if (footer != null) {
                    Spacer(Modifier.height(16.dp))
                    ModalBodyText(footer, onClick)
                }
                Spacer(Modifier.height(24.dp))
                // Unlike kind 0, the rows are laid out by one call, and this code adds no spacers
                // between them.
                ModalSheetItems(items, onClick)
            }
        }
    }
}
