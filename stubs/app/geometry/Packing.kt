// Stand-in for Compose UI's IntOffset packing (not served for Android): x in the high 32 bits.
package app.geometry

fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
