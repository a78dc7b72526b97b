// Firestore's requests as the client functions name them (not served): an aggregate query, a
// document read and a write, each by the document's key.
package store

typealias AggregateRequest = db.AggregateQuery

class ReadRequest(val key: String)

class WriteRequest(val key: String)
