// Stand-in for the card-scan library's idle scan status (R8 placed it beside DispatchFunction).
package app.dispatch2

object ScanStatusIdleHolder {
    private val idle = Any()

    fun idle(): Any = idle
}
