// Stand-in for a bank-linking UI model (not served): a row of a notice sheet.
package items

import uimodel.DisplayText

data class RowItem(val title: DisplayText, val content: DisplayText?)
