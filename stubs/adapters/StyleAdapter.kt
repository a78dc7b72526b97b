// Stand-in for androidx.core's style reader of provider fonts (a merged lambda, kind 9): the weight
// and italic flag of a FontsContractCompat.FontInfo.
package adapters

import fonts.StyleExtractor
import androidx.core.provider.FontsContractCompat.FontInfo

class StyleAdapter(private val holder: Any?, private val kind: Int) : StyleExtractor {
    override fun weightOf(item: Any?) = (item as FontInfo).weight
    override fun isItalic(item: Any?) = (item as FontInfo).isItalic
}
