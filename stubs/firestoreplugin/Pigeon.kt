// Stand-ins for the Firestore plugin's Pigeon types (not served): aggregate requests and results,
// query options, the app reference, the result callback, and the plugin's Firestore lookup.
package firestoreplugin

import appcore.App
import com.google.firebase.firestore.FirebaseFirestore

enum class AggregateType { COUNT, SUM, AVERAGE }

enum class AggregateSource { SERVER }

class AggregateRequest(@JvmField val type: AggregateType, @JvmField val field: String?)

data class AggregateResult(val type: AggregateType, val value: Double?, val field: String?)

class QueryOptions(@JvmField val source: String?, @JvmField val serverTimestampBehavior: String?)

class AppReference(val appName: String)

interface ResultCallback {
    fun success(result: Any?)
    fun error(error: Throwable)
}

object FirestorePlugin {
    @JvmStatic
    fun getFirestore(app: AppReference) = FirebaseFirestore.getInstance(App.apps.getValue(app.appName))
}
