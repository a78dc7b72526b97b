// A merged lambda of the bank-linking SDK (not served; kind 4): the panel footer hands its item on.
package actions

class ItemAction(private val kind: Int, private val onSelect: (Any?) -> Any?, private val item: Any?) : () -> Any? {
    override fun invoke() = onSelect(item)
}
