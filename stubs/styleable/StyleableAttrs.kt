package styleable

import com.perzsi.mostowfast.R

/** Material's R.styleable arrays (not compiled here): the calendar's, declared in res/values/attrs.xml. */
object StyleableAttrs {
    @JvmField
    val materialCalendar: IntArray = R.styleable.MaterialCalendar
}
