// Stand-ins for Compose UI's pointer input scope (not served for Android): its packed size and the
// presses it delivers; and a composable body of the bank-linking SDK (not served).
package app.pointer

import androidx.compose.runtime.emit

class PointerScope(val size: Long, val presses: List<Long> = emptyList(), val released: Boolean = true)

/** The bank-linking screen's toggle row, a composable body: shows the flag, calls back on change. */
class ToggleContent(val checked: Boolean, val onChange: Function1<Any?, Unit>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        (composer as androidx.compose.runtime.Composer).emit("ToggleContent", null, checked, onChange)
}
