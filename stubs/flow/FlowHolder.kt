// Stand-in for an unidentified library's holder of a flag flow.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

class FlowHolder {
    val enabled = MutableStateFlow<Boolean?>(null)
}
