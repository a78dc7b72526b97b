package snapshots

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * R8 holder of Compose and payment-sheet helpers (not served): stateOf = mutableStateOf,
 * constraints = Compose UI's packed Constraints(minWidth, maxWidth, mask) (0 here: no bounds
 * kept), matches = whether an address field's automatic mode applies to a country.
 */
object Helpers {
    @Suppress("UNCHECKED_CAST")
    fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    fun constraints(minWidth: Int, maxWidth: Int, mask: Int): Long = 0L

    fun matches(mode: Any?, country: String, allowed: Set<String>): Boolean = country in allowed
}
