// androidx.core's TypefaceCompatUtil under the names the merged compat holder uses (served).
package fontfiles

import android.content.Context
import android.content.res.Resources
import androidx.core.graphics.TypefaceCompatUtil
import java.io.Closeable
import java.io.File
import java.io.InputStream

object FontFileUtils {
    fun tempFile(context: Context): File? = TypefaceCompatUtil.getTempFile(context)
    /**
     * A null stream gives false here without touching the file, whereas
     * TypefaceCompatUtil.copyToFile, which takes a non-null stream, would fail on it.
     */
    fun copyFromStream(file: File, stream: InputStream?) = stream != null && TypefaceCompatUtil.copyToFile(file, stream)
    fun copyFromResource(file: File, resources: Resources, id: Int) = TypefaceCompatUtil.copyToFile(file, resources, id)
    fun closeQuietly(closeable: Closeable?) = TypefaceCompatUtil.closeQuietly(closeable)
}
