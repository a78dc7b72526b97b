package kt

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer

/** The payments SDK's rememberStripeBottomSheetState as R8 names it (not served): B makes a hidden sheet state. */
object w_2 {
    @JvmStatic
    fun B(initialValue: Any?, confirmValueChange: Any?, composer: Composer, changed: Int, defaults: Int) = ModalBottomSheetState()
}
