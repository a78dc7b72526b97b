// androidx.core's Consumer (served) under the name consumers uses.
package consumers

typealias ValueConsumer = androidx.core.util.Consumer<Any?>
