// Stand-ins for Media3's FLAC stream metadata and seek-time converter (not served).
package extractor

class StreamMetadata(val sampleRate: Int, val totalSamples: Long)

interface TimestampConverter {
    fun timeUsToTargetTime(timeUs: Long): Long
}
