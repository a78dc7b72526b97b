// Compose UI's geometry as R8 names it (the one Compose stand-in): offsets and sizes are two floats
// packed in a long (x or width high, y or height low); c_2.e = Offset.y, f_2.d = Size.width.
package s1

object c_2 {
    @JvmStatic
    fun e(offset: Long): Float = Float.fromBits(offset.toInt())
}

object f_2 {
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())
}
