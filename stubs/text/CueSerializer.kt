// Stand-in for Media3's CueEncoder (not served): cues and their duration as bytes.
package text

object CueSerializer {
    fun encode(cues: List<*>, durationUs: Long) = "$durationUs:${cues.joinToString("\n")}".toByteArray()
}
