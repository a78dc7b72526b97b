// kotlinx.coroutines' CompletableDeferred as the renamed code names it.
package signal

typealias Signal = kotlinx.coroutines.Deferred<Unit>
typealias SignalImpl = kotlinx.coroutines.CompletableDeferred<Unit>
