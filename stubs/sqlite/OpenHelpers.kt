// Stand-ins for androidx.sqlite's framework open-helper parts (FrameworkSQLiteOpenHelper's lazy
// delegate and its SQLiteOpenHelper; not served).
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import holder.ObjectHolder

class LazyOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: Any?,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) {
    @JvmField
    var writeAheadLoggingEnabled = false
}

/**
 * Fixed version 1, empty hooks; androidx.sqlite uses the callback's version and calls the
 * callback.
 */
class DatabaseOpenHelper(
    context: Context,
    name: String?,
    val dbRef: ObjectHolder,
    val callback: Any?,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
