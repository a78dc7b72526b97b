// Stand-ins for Firestore's mutations (not served): a set of a document's fields, and the verify
// write that checks at commit that a document read in a transaction is unchanged.
package mutations

/** [precondition]: the read version a commit must still find (0 = the document must not exist). */
open class Mutation(@JvmField val key: String, @JvmField val precondition: Long?)

class SetMutation(key: String, precondition: Long?, val data: Map<String, Any?>) : Mutation(key, precondition)

class VerifyWrite(key: String, precondition: Long?) : Mutation(key, precondition)
