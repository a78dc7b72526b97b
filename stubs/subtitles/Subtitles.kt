// Stand-ins for Media3's subtitle types (not served): samples are queued, and output once at or
// after the output start time; a SubtitleDecoder hands the cues it parses, with their timing
// (TimedCues), to a Consumer; ParsedSubtitle is what a whole parse gives.
package subtitles

import com.google.android.exoplayer2.util.Consumer

class TimedCues(val cues: List<*>, val startTimeUs: Long, val durationUs: Long)

class CueSample(val startTimeUs: Long, val data: ByteArray)

class SubtitleSampleQueue(var outputStartTimeUs: Long = -9223372036854775807L) {
    val samples = ArrayList<CueSample>()
    val output = ArrayList<CueSample>()

    fun outputSample(sample: CueSample) {
        output += sample
    }
}

class ParseOptions(val startTimeUs: Long = -9223372036854775807L, val outputAllCues: Boolean = true)

class ParsedSubtitle(val cues: List<TimedCues>)

interface SubtitleDecoder {
    fun parse(data: ByteArray, limit: Int, flags: Int): ParsedSubtitle
    fun parseCues(cuesWithTiming: ByteArray, offset: Int, length: Int, parseOptions: ParseOptions, outputOptions: Consumer<TimedCues>)
    fun getSupportedType(): Int
    fun reset()
}
