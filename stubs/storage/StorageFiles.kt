// Stand-in for datastore's file helper (not served): a store's file under the app's files.
package storage

import android.content.Context
import java.io.File

object StorageFiles {
    fun fileFor(context: Context, name: String) = File(context.applicationContext.filesDir, "datastore/$name")
}
