// Stand-in for the bank-linking SDK's API request executor as R8 names it (not served): c its JSON
// codec over kotlinx.serialization (served), whose b(deserializer, body) = decodeFromString.
package nr

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class c_2(@JvmField val c: Codec) {
    class Codec(private val json: Json) {
        fun <T> b(deserializer: DeserializationStrategy<T>, body: String): T = json.decodeFromString(deserializer, body)
    }
}
