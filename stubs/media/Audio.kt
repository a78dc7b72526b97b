// ExoPlayer's (Media3's) audio attributes under the name the merged compat holder uses (served),
// the builder calls of API 29 and 32 (private there), and the parser error of a malformed manifest.
package media

import android.media.AudioAttributes
import com.google.android.exoplayer2.ParserException

typealias AudioSettings = com.google.android.exoplayer2.audio.AudioAttributes

object AudioApi29Helper {
    fun setCapturePolicy(builder: AudioAttributes.Builder, policy: Int) {
        builder.setAllowedCapturePolicy(policy)
    }
}

object AudioApi32Helper {
    fun setSpatialization(builder: AudioAttributes.Builder, behavior: Int) {
        builder.setSpatializationBehavior(behavior)
    }
}

object ParseError {
    fun malformed(message: String?, cause: Throwable?): ParserException = ParserException.createForMalformedManifest(message, cause)
}
