// Stand-ins for Media3's audio track selection (not served).
package trackselection

import com.google.common.collect.ImmutableList
import media.TrackSet

class SelectionParameters

class AudioTrackInfo(val rendererIndex: Int, val group: TrackSet, val trackIndex: Int, val parameters: SelectionParameters, val support: Int)

interface TrackInfoFactory {
    fun createTrackInfos(rendererIndex: Int, group: TrackSet, support: IntArray): ImmutableList<Any>
}
