// Stand-in for the bank-linking UI's mapping of a legal bullet to a notice-sheet row (not served).
package mapping

import items.RowItem
import model.Bullet
import uimodel.DisplayText

fun toModalItem(bullet: Bullet): RowItem = RowItem(DisplayText(bullet.title), bullet.content?.let(::DisplayText))
