// Stand-ins for a bank-linking pane's state as R8 names it (not served).
package dr

class f_2

class i_2(val payload: f_2?) {
    companion object {
        /** copy with its defaults. */
        fun a(state: i_2, payload: f_2?, extra: Any?, mask: Int) = i_2(payload)
    }
}
