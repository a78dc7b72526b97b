// kotlinx.serialization's DeserializationStrategy (served) under its R8 name.
package zy

/**
 * This alias fixes the type argument to Any?, so unlike kotlinx.serialization's generic
 * DeserializationStrategy<T> this name takes no type parameter.
 */
typealias b_2 = kotlinx.serialization.DeserializationStrategy<Any?>
