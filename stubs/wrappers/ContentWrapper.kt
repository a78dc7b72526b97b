// A merged composable lambda (kind 7): runs the wrapped content.
package wrappers

class ContentWrapper(private val kind: Int, private val content: Function2<Any?, Any?, Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = content(composer, 0)
}
