// Stand-ins for the payments SDK's text field and its controller as R8 names them (not served;
// shown through the one Compose stand-in): a3_2 keeps the field's text, f4_2.d shows the field.
package yu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

class a3_2 {
    val fieldValue = MutableStateFlow("")

    fun onValueChange(text: String) {
        fieldValue.value = text
    }
}

object f4_2 {
    @JvmStatic
    fun d(
        modifier: Modifier, controller: a3_2, imeAction: Int, enabled: Boolean, loading: Boolean, nextFocus: Any?,
        onTextStateChanged: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit("TextField", modifier, controller.fieldValue.value, enabled)
    }
}
