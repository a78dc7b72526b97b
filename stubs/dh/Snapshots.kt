// Stand-ins for Firebase Database's data snapshot as R8 names it (not served): b_2 a snapshot
// (a = its indexed node, b = its reference, I() = the key), SnapshotIterable its children.
package dh

import qh.NamedNode
import qh.m_2

class Reference(private val key: String?) {
    fun I() = key
}

class b_2(@JvmField val a: m_2, @JvmField val b: Reference)

class SnapshotIterable(val parent: b_2, private val children: Iterator<*>) : Iterable<b_2> {
    override fun iterator() = children.asSequence().map { (it as NamedNode).let { c -> b_2(m_2(c.node), Reference(c.name)) } }.iterator()
}
