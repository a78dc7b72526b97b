package p2

/** Stand-in for Compose's AnnotatedString (not served): text with tagged string annotations. */
class AnnotatedText(@JvmField val text: String, @JvmField val annotations: List<Annotation>) {
    class Annotation(@JvmField val tag: String, @JvmField val item: String, @JvmField val start: Int, @JvmField val end: Int)

    fun annotationsInRange(start: Int, end: Int, tag: String): List<Annotation> =
        annotations.filter { it.tag == tag && it.start <= end && start <= it.end }
}
