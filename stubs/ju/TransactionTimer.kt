// Stand-in for the 3-D Secure SDK's transaction timer (not served): true once the time is up.
package ju

import kotlinx.coroutines.flow.Flow

interface TransactionTimer {
    val timeout: Flow<Boolean>
}
