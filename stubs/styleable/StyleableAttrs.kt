package styleable

import com.perzsi.mostowfast.R

/** Material's R.styleable arrays: the calendar's, declared in res/values/attrs.xml in the order its reader needs. */
object StyleableAttrs {
    @JvmField
    val materialCalendar: IntArray = R.styleable.MaterialCalendar
}
