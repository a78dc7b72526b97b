// Stand-in for a Media3 piece of work that a compat holder releases by finishing it (not identified).
package work

class WorkItem {
    var finished = false
        private set

    fun finish() {
        finished = true
    }
}
