// Stand-ins for Media3's WebVTT cue parser and cue info builder (not served under these names),
// over ExoPlayer's WebVTT parsing (served): settings such as "align:start" set up the cue, the
// markup becomes its styled text.
package webvtt

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.webvtt.WebvttAccess
import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle
import text.CueBuilder

class CueInfoBuilder {
    var text: CharSequence? = null
    var settings: Cue.Builder? = null

    fun toCueBuilder() = CueBuilder(settings ?: Cue.Builder()).also { it.text = text }
}

object CueTextParser {
    fun parseSettings(settings: String, info: CueInfoBuilder) {
        info.settings = WebvttAccess.settings(settings)
    }

    fun parseText(id: String?, markup: String, styles: List<WebvttCssStyle>): CharSequence = WebvttAccess.text(id, markup, styles)
}
