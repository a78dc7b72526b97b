// kotlinx.coroutines types and members under the names the renamed code uses.
package ry

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow

typealias j_2 = SendChannel<Any?>

/** SendChannel.trySend */
fun SendChannel<Any?>.m(element: Any?) = trySend(element)

/** MutableStateFlow.compareAndSet */
fun <T> MutableStateFlow<T>.k(expect: T, update: T) = compareAndSet(expect, update)
