// kotlin.collections.Map under its R8 name.
package ly

typealias h_2<K, V> = Map<K, V>
