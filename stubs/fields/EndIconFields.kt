// Stand-ins for material's text-field end-icon delegates (package-private in material 1.11.0): the
// clear-text icon's field, the dropdown menu's icon and the password toggle's field; each keeps
// what its icon did.
package fields

import android.widget.EditText

open class EditableField(@JvmField val editText: EditText?) {
    var cleared = 0
        private set

    fun onTextCleared() {
        cleared++
    }
}

open class ClearableField {
    var clicks = 0
        private set

    fun handleClick() {
        clicks++
    }
}

open class VisibilityField(@JvmField val editText: EditText?) {
    var toggles = 0
        private set

    fun onVisibilityToggled() {
        toggles++
    }
}
