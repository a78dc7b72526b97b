// Stand-in for Media3's SubtitleParser default of a whole parse (not served): every cue group the
// decoder outputs, in one ParsedSubtitle.
package decoding

import subtitles.ParseOptions
import subtitles.ParsedSubtitle
import subtitles.SubtitleDecoder
import subtitles.TimedCues

object DecoderDefaults {
    fun parseToSubtitle(decoder: SubtitleDecoder, data: ByteArray, limit: Int, flags: Int): ParsedSubtitle {
        val cues = mutableListOf<TimedCues>()
        decoder.parseCues(data, 0, limit, ParseOptions(), cues::add)
        return ParsedSubtitle(cues)
    }
}
