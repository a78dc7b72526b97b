// A builder of an ExoPlayer (Media3) cue (served) whose text is set as a property.
package text

import com.google.android.exoplayer2.text.Cue

class CueBuilder(private val builder: Cue.Builder) {
    var text: CharSequence? = null

    fun build(): Cue = builder.setText(text ?: "").build()
}
