// Stand-in for material's date picker as R8 names it (its header toggle is restricted there): h0
// switches between the calendar and text input.
package com.google.android.material.datepicker

open class m_2 {
    var textInput = false
        private set

    fun h0() {
        textInput = !textInput
    }
}
