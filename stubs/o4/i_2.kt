// Stand-in for androidx.datastore's StorageConnection as R8 names it (not served).
package o4

interface i_2 {
    fun close()
}
