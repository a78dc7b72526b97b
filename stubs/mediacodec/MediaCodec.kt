// Stand-ins for Media3's codec info and selection (not served): a codec supports a format of its
// MIME type; Dolby Vision falls back to its base codec's type.
package mediacodec

import media.TrackFormat

class CodecDetails(val mimeType: String, private val supported: Set<String?> = setOf(mimeType)) {
    /**
     * Only the MIME type is matched; Media3 also checks profiles and levels.
     */
    fun isFormatSupported(format: TrackFormat, throwOnError: Boolean) = format.sampleMimeType in supported
}

interface CodecScorer {
    fun getScore(value: Any?): Int
}

object CodecSelector {
    fun alternativeMimeType(format: TrackFormat): String? = if (format.sampleMimeType == "video/dolby-vision") "video/hevc" else null
}
