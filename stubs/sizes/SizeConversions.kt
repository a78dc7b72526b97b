// Stand-in for Compose UI's IntSize.toSize (not served for Android): packed ints to packed floats.
package sizes

object SizeConversions {
    fun toSize(intSize: Long): Long = com.bumptech.glide.d_2.W((intSize ushr 32).toInt().toFloat(), intSize.toInt().toFloat())
}
