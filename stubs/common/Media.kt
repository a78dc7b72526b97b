// ExoPlayer's (Media3's) utilities under the names the merged compat holder uses (served):
// ByteReader = ParsableByteArray, Sink = Consumer, Platform.sdkInt = Util.SDK_INT.
package common

typealias ByteReader = com.google.android.exoplayer2.util.ParsableByteArray
typealias Sink<T> = com.google.android.exoplayer2.util.Consumer<T>

object Platform {
    val sdkInt: Int get() = com.google.android.exoplayer2.util.Util.SDK_INT
}
