/*
 * Supplies a new Compose state holder whose initial value is true only when both isEnabled and
 * isVisible are true.
 */
package sheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

internal class BooleanStateProvider(
    val isEnabled: Boolean,
    val isVisible: Boolean,
) : Lambda<MutableState<Boolean>>(0), () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(isEnabled && isVisible)
}
