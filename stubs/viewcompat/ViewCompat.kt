// androidx.core's ContentInfoCompat builder and ViewCompat (served) as the IME callback names them.
package viewcompat

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

typealias ContentBuilder = ContentInfoCompat.Builder

object ViewCompatHelper {
    fun performReceiveContent(view: View, content: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, content)
}
