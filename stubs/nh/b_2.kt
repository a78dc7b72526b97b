// Stand-in for Firebase Database's view change as R8 names it (not served): a = the event type
// (1 removed, 2 added, 4 changed), b = the node, c = the node before, d = the child key.
package nh

import qh.c_2
import qh.m_2

class b_2(@JvmField val a: Int, @JvmField val b: m_2?, @JvmField val d: c_2, val prevName: c_2?, @JvmField val c: m_2?) {
    override fun toString() = "Change(type=$a, key=$d, node=$b, old=$c)"
}
