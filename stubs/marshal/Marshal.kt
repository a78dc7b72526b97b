// Stand-in for gRPC's protobuf-lite marshaller: reads an answer into a new message of the default
// instance's class.
package marshal

import org.json.JSONObject
import protos.Message

class ProtoMarshaller(private val defaultInstance: Message) {
    /**
     * Reads JSON here; gRPC's marshaller parses protobuf bytes from a stream.
     */
    fun parse(json: JSONObject): Message = defaultInstance.javaClass.getDeclaredConstructor().newInstance().read(json)
}
