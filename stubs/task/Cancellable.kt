// Stand-in for an unidentified library's cancellable task.
package task

interface Cancellable {
    fun cancel()
}
