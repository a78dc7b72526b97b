// androidx.core's InputContentInfoCompat implementation interface (private there): the content an
// IME commits.
package inputcontent

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoImpl {
    fun getContentUri(): Uri
    fun getDescription(): ClipDescription
    fun getLinkUri(): Uri?
    fun getInputContentInfo(): Any?
    fun requestPermission()
}
