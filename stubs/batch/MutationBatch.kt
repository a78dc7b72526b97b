// Stand-in for Firestore's write batch (not served): the writes committed together.
package batch

/**
 * Firestore's batch also carries a batch id, a local write time and base mutations; this one holds
 * only the writes.
 */
class MutationBatch(val mutations: ArrayList<mutations.Mutation>)
