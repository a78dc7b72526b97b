// Stand-in for Compose UI's TextRange (not served for Android): ranges packed in a long.
package text

object TextSpan {
    fun equalsPacked(a: Long, b: Long) = a == b
}
