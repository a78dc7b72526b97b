// concurrent-futures' resolver under the name the merged compat holder uses (its attachCompleter is
// named toString there, so a stand-in), and the completer it attaches (served).
package callbacks

typealias FutureResult = futures.FutureCompleter

interface FutureProvider {
    fun toString(result: FutureResult): String
}
