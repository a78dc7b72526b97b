// Stand-in for Firestore's Function over its client (not served): what FirestoreClientProvider.call runs.
package firestore

fun interface ClientFunction {
    fun apply(value: Any?): Any?
}
