// Stand-in for Compose foundation's LazyListScope as R8 names it (not served): the items added.
package p0

class z_2 {
    val items = mutableListOf<Any?>()
}
