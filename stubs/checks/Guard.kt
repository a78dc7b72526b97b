// androidx.core's Preconditions under the names the merged compat holder uses (served), the message
// first: checkCondition = checkArgument, checkNotNull = checkNotNull.
package checks

import androidx.core.util.Preconditions
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

object Guard {
    fun checkCondition(message: String, condition: Boolean) = Preconditions.checkArgument(condition, message)

    @OptIn(ExperimentalContracts::class)
    fun checkNotNull(value: Any?, message: String) {
        contract { returns() implies (value != null) }
        Preconditions.checkNotNull(value, message)
    }
}
