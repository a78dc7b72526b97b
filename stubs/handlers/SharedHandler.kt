// Stand-in for an androidx.core merged class (not identified): the handler a compat holder keeps
// for a view (release() lets it go), and, made with a holder and kind 14, the style reader of font
// resource entries (their weight and italic flag).
package handlers

import android.view.View
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry
import fonts.StyleExtractor

open class SharedHandler private constructor(var view: View?, private val kind: Int) : StyleExtractor {
    constructor(view: View) : this(view, 0)

    constructor(holder: Any?, kind: Int) : this(null, kind)

    fun release() {
        view = null
    }

    override fun weightOf(item: Any?) = (item as FontFileResourceEntry).weight
    override fun isItalic(item: Any?) = (item as FontFileResourceEntry).isItalic
}
