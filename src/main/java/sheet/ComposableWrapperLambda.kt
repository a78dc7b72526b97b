package sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import dividers.ModalDivider
import kotlin.jvm.internal.Lambda
import lists.ListRow
import sections.ModalSection
import uimodel.Section
import widgets.ModalHeader

// For kind 0, flags holds the changed flags and changed the default mask;
// for the other kinds, flags is a plain argument and changed the changed flags.
internal class ComposableWrapperLambda(
    val enabled: Boolean,
    val value: Any?,
    val flags: Int,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This is a kind 1 shortcut whose argument order differs from the primary constructor.
     */
    constructor(enabled: Boolean, flags: Int, section: Section, changed: Int) :
        this(enabled, section, flags, changed, 1)

    fun run(composer: Composer, changedFlags: Int) {
        when (kind) {
            // value must be a Modifier or null for kind 0, a Section for kind 1, and a ListRow
            // otherwise. A mismatch throws ClassCastException.
            0 -> ModalHeader(enabled, value as Modifier?, composer, updateChangedFlags(flags or 0x1), changed)
            1 -> ModalSection(enabled, flags, value as Section, composer, updateChangedFlags(changed or 0x1))
            else -> ModalDivider(enabled, value as ListRow, flags, composer, updateChangedFlags(changed or 0x1))
        }
    }

    /**
     * p2 is not used.
     */
    override fun invoke(p1: Composer, p2: Int) {
        run(p1, p2)
    }
}
