// Stand-in for an unidentified library's text source.
package text

interface TextSource {
    fun text(): Any?
}
