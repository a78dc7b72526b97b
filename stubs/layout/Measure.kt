// Stand-ins for Compose UI's subcompose measuring (not served for Android): a lazy layout's
// measure scope, the result of its measure block, and a subcomposition slot's activity.
package layout

import androidx.compose.runtime.State

class SubcomposeScope

class MeasureOutcome(val width: Int, val height: Int)

class SlotState(@JvmField val active: State<Any?>)
