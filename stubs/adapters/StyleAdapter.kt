// Stand-in for androidx.core's style reader of provider fonts (a merged lambda, kind 9): the weight
// and italic flag of a FontsContractCompat.FontInfo.
package adapters

import fonts.StyleExtractor
import provider.FontFile

class StyleAdapter(private val holder: Any?, private val kind: Int) : StyleExtractor {
    override fun weightOf(item: Any?) = (item as FontFile).weight
    override fun isItalic(item: Any?) = (item as FontFile).isItalic
}
