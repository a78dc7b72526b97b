// Stand-in for the Firestore plugin's transaction result (not served): the failure of the
// transaction's Dart side, if any.
package results

class OperationResult(@JvmField val exception: Exception?)
