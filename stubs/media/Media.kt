// Stand-ins for Media3's event dispatch and player listener types (not served); AudioSettings is in
// Audio.kt.
package media

/** A media source's event dispatcher: [index] is its window index. */
class EventDispatcher(@JvmField val index: Int)

class SourceId(val id: Any?)

interface ResultListener

fun interface Callback {
    fun onEvent(index: Int, source: SourceId?, listener: ResultListener?)
}

class MediaInfo
class PlaybackSpeed(val speed: Float)
class DeviceDetails
class VideoDimensions(val width: Int, val height: Int)
class TrackSet(val length: Int)
class TrackFormat(val sampleMimeType: String?)

interface PlaybackListener {
    fun onAudioAttributesChanged(settings: AudioSettings) {}
    fun onMediaMetadataChanged(info: MediaInfo) {}
    fun onCues(cues: List<*>) {}
    fun onPlaybackParametersChanged(speed: PlaybackSpeed) {}
    fun onCueGroup(group: captions.CueGroupInfo) {}
    fun onDeviceInfoChanged(details: DeviceDetails) {}
    fun onVideoSizeChanged(dimensions: VideoDimensions) {}
}
