// Stand-in for the bank-linking SDK's text resource (not served): a text given as it is, or by a
// string resource id resolved in the composition's context.
package resources

import androidx.compose.runtime.Composer

object TextResources {
    fun resolve(text: Any?, composer: Composer): String = if (text is Int) gz.h_2.v(text, composer) else text.toString()
}
