// Stand-in for the bank-linking UI's text resolver (not served): the text as it is shown.
package strings

import androidx.compose.runtime.Composer
import uimodel.DisplayText

fun resolveText(composer: Composer, text: String): DisplayText = DisplayText(text)
