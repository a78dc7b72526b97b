// ExoPlayer's (Media3's) cue under the name the merged compat holder uses (served), and a builder
// of one whose text is set as a property.
package text

import com.google.android.exoplayer2.text.Cue

typealias TextCue = Cue

class CueBuilder(private val builder: Cue.Builder) {
    var text: CharSequence? = null

    fun build(): Cue = builder.setText(text ?: "").build()
}
