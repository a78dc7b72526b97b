// ExoPlayer's (Media3's) audio attributes under the name the merged compat holder uses (served), and
// the builder calls of API 29 and 32 (private there).
package media

import android.media.AudioAttributes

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
