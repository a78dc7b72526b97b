// Stand-in for the card-scan library's OCR candidate as R8 names it (not served): a = its box (a the
// rectangle, b the confidence), b = the characters read in it.
package mc

import android.graphics.RectF

class m0_2(@JvmField val a: Box, @JvmField val b: List<Any?>) {
    class Box(@JvmField val a: RectF, @JvmField val b: Float)
}
