// kotlinx.coroutines' CoroutineScope (served) as the renamed coroutines name it.
package py

typealias f0_2 = kotlinx.coroutines.CoroutineScope
