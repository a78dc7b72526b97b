package styles

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.R

/**
 * Material's CalendarItemStyle.create (package-private there): the background, text colour and
 * stroke width that a calendar item style sets (styleable MaterialCalendarItem).
 */
object StyleLoader {
    class ItemStyle(@JvmField val background: ColorStateList?, @JvmField val text: ColorStateList?, @JvmField val strokeWidth: Int)

    @JvmStatic
    fun load(context: Context, styleId: Int): ItemStyle {
        val values = context.obtainStyledAttributes(styleId, R.styleable.MaterialCalendarItem)
        try {
            return ItemStyle(
                values.getColorStateList(R.styleable.MaterialCalendarItem_itemFillColor),
                values.getColorStateList(R.styleable.MaterialCalendarItem_itemTextColor),
                values.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0),
            )
        } finally {
            values.recycle()
        }
    }
}
