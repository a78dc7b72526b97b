// kotlin.coroutines.CoroutineContext.Element as R8 names it (served; the name points at it).
package vx

typealias h_2 = kotlin.coroutines.CoroutineContext.Element
