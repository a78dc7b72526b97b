// Stand-in for a library's one-argument callback (not served).
package listeners

interface Invokable {
    fun invoke(value: Any?)
}
