package app.state

// Stand-ins for the bank-linking SDK's repositories (not served), with the suspend calls that
// the Continuation A…S frames of this package re-enter. The SDK hands its implementations in.

interface ActionRepository {
    suspend fun perform(a: Any?, b: Any?): Any?
    suspend fun launch(a: Any?, b: Any?): Any?
    suspend fun complete(a: Any?, b: Any?, c: Any?, flag: Boolean): Any?
}

interface FlowRepository {
    suspend fun load(a: Any?, b: Any?): Any?
    suspend fun submit(a: Any?, b: Any?, c: Any?): Any?
    suspend fun update(a: Any?, b: Any?): Any?
    suspend fun resolve(a: Any?, b: Any?, c: Any?): Any?
    suspend fun refresh(a: Any?): Any?
    suspend fun handleIntent(a: Any?, b: Any?, c: Any?): Any?
    suspend fun start(a: Any?): Any?
    suspend fun confirm(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?): Any?
    suspend fun fetch(a: Any?, b: Any?): Any?
    suspend fun save(a: Any?, b: Any?): Any?
    suspend fun track(a: Any?): Any?
    suspend fun validate(a: Any?): Any?
}

interface JsonRepository {
    suspend fun request(a: Any?, b: Any?, c: Any?): Any?
    suspend fun clear(): Any?
    suspend fun lookup(a: Any?, b: Any?): Any?
    suspend fun send(a: Any?, b: Any?, c: Any?, d: Any?): Any?
}
