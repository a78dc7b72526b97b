// Stand-ins for Media3's subtitle sample queue and cues (not served): samples are queued, and
// output once at or after the output start time.
package subtitles

class TimedCues(val cues: List<*>, val startTimeUs: Long, val durationUs: Long)

class CueSample(val startTimeUs: Long, val data: ByteArray)

class SubtitleSampleQueue(var outputStartTimeUs: Long = -9223372036854775807L) {
    val samples = ArrayList<CueSample>()
    val output = ArrayList<CueSample>()

    fun outputSample(sample: CueSample) {
        output += sample
    }
}
