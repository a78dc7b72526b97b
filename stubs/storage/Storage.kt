// Stand-ins for Crashlytics' metadata store and file store (not served): a session's user id,
// custom keys and rollouts as JSON files under its folder.
package storage

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.nio.charset.Charset

class FileStore(private val root: File) {
    fun getSessionFile(sessionId: String, name: String) = File(root, "sessions/$sessionId").apply { mkdirs() }.resolve(name)
}

class MetadataStore(@JvmField val fileStore: FileStore) {
    fun writeUserId(sessionId: String, userId: String) =
        fileStore.getSessionFile(sessionId, "user-data").writeText(JSONObject().put("userId", userId).toString(), charset)

    /**
     * Write failures propagate here; Crashlytics logs them and deletes the keys file.
     */
    fun writeKeyValues(sessionId: String, keys: Map<*, *>, isInternal: Boolean) =
        fileStore.getSessionFile(sessionId, if (isInternal) "internal-keys" else "keys").writeText(JSONObject(keys).toString(), charset)

    companion object {
        @JvmField
        val charset: Charset = Charsets.UTF_8

        @JvmStatic
        fun serializeRollouts(rollouts: List<*>): String =
            JSONObject().put("rollouts", JSONArray(rollouts.map { JSONObject(it as Map<*, *>) })).toString()

        @JvmStatic
        fun deleteWithReason(file: File, reason: String) {
            if (file.exists() && file.delete()) Log.i("FirebaseCrashlytics", "Deleted corrupt file: ${file.absolutePath}\nReason: $reason")
        }

        @JvmStatic
        fun deleteQuietly(file: File) {
            file.delete()
        }
    }
}

fun interface RowFunction {
    fun apply(value: Any?): Any?
}
