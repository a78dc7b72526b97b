// Stand-in for the card-scan library's text-recognition and card-detection models (models that
// can't be had here): a camera frame carries the number printed on the card in it, so reading the
// frame gives that number, and a frame with a number has a card in it.
package recognition

import camera.CameraFrame
import scan.FrameResult

/** A card number read from a frame. */
class RecognizedNumber(@JvmField val value: String?)

object TextRecognizer {
    /** Runs the text recognition and the card detection that the loop's state asks for. */
    @JvmStatic
    fun analyze(frame: CameraFrame, runOcr: Boolean, runCardDetect: Boolean) = FrameResult(
        if (runOcr && frame.number != null) RecognizedNumber(frame.number) else null,
        if (runCardDetect) frame.number != null else null,
    )
}
