// Stand-in for Compose foundation's lazy-list content-type lambda as R8 merges it (not served):
// kind 4 gives the one content type for every index of the items.
package list

class ItemTypeMapper(val contentType: Any?, val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return contentType
    }
}
