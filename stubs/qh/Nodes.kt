// Stand-ins for Firebase Database's data nodes as R8 names them (not served): c_2 a child key
// (d = the priority key), TreeNode a node (value or children, and priority), m_2 an indexed node
// (a = the node; iterates its children), k_2 the index holder (e = the priority index).
package qh

class c_2(val key: String) {
    override fun equals(other: Any?) = other is c_2 && other.key == key
    override fun hashCode() = key.hashCode()
    override fun toString() = key

    companion object {
        @JvmField
        val d = c_2(".priority")
    }
}

class TreeNode(private val leaf: Any?, private val priority: Any? = null, val children: Map<String, TreeNode> = emptyMap()) {
    fun getValue(): Any? = if (children.isEmpty()) leaf else children.mapValues { it.value.getValue() }
    fun getPriority() = TreeNode(priority)
    fun q() = children.size
}

class NamedNode(val name: String, val node: TreeNode)

class m_2(@JvmField val a: TreeNode) : Iterable<NamedNode> {
    override fun iterator() = a.children.map { NamedNode(it.key, it.value) }.iterator()
    override fun toString() = "Node(${a.getValue()})"
}

class k_2 {
    companion object {
        @JvmField
        val e = k_2()
    }
}
