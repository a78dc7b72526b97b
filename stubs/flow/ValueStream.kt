// kotlinx.coroutines' StateFlow under the name flow uses.
package flow

typealias ValueStream = kotlinx.coroutines.flow.StateFlow<Any?>
