// Stand-ins for the bank-linking SDK's panel item (its content's label) and entry (not served).
package items

class ItemModel(@JvmField val content: Content) {
    class Content(@JvmField val label: Any?)
}
