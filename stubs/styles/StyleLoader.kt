package styles

import android.content.Context
import android.content.res.ColorStateList

/**
 * Material's CalendarItemStyle.create (package-private there): the background, text colour and
 * stroke width that a calendar item style sets.
 */
object StyleLoader {
    class ItemStyle(@JvmField val background: ColorStateList?, @JvmField val text: ColorStateList?, @JvmField val strokeWidth: Int)

    @JvmStatic
    fun load(context: Context, styleId: Int): ItemStyle {
        val values = context.obtainStyledAttributes(
            styleId,
            intArrayOf(android.R.attr.textColor, android.R.attr.background, android.R.attr.strokeWidth)
        )
        try {
            return ItemStyle(values.getColorStateList(1), values.getColorStateList(0), values.getDimensionPixelSize(2, 0))
        } finally {
            values.recycle()
        }
    }
}
