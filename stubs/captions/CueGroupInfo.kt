// Stand-in for Media3's CueGroup (not served).
package captions

class CueGroupInfo(val cues: List<*>)
