// Stand-ins for the card-scan library's per-frame data (not served): what the models found in one
// frame, and the frame as the result handler gets it.
package scan

import recognition.RecognizedNumber

/** The number read (null when none was read or recognition didn't run) and whether a card was seen (null when detection didn't run). */
class FrameResult(@JvmField val number: RecognizedNumber?, @JvmField val frameMatched: Boolean?)

class ScanData(@JvmField val result: FrameResult)
