// Stand-ins for androidx.core's typeface internals (private there): StyleExtractor reads an
// entry's weight and italic flag; TypefaceLoader holds the base implementation (the merged
// app.compat.CompatHolder, kind 13), the cache of loaded typefaces and its key.
package fonts

import android.content.res.Resources
import android.graphics.Typeface
import android.util.LruCache
import app.compat.CompatHolder

interface StyleExtractor {
    fun weightOf(item: Any?): Int
    fun isItalic(item: Any?): Boolean
}

object TypefaceLoader {
    val impl: CompatHolder by lazy { CompatHolder(13) }

    val cache = LruCache<String, Typeface>(16)

    fun cacheKey(resources: Resources, id: Int, path: String?, ttcIndex: Int, style: Int) =
        "${resources.getResourcePackageName(id)}-$path-$ttcIndex-$id-$style"
}
