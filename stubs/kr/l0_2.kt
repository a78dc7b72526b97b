// Stand-ins for the bank-linking SDK's navigation requests as R8 names them (not served): l0_2 is
// a pop-up-to target (a() = inclusive).
package kr

open class l0_2(private val inclusive: Boolean) {
    fun a(): Boolean = inclusive
}

/** A navigation request: b where to pop up to (j0_2 the current route, k0_2 a given one), c singleTop. */
class e0_2(@JvmField val b: l0_2?, @JvmField val c: Boolean)

class j0_2(inclusive: Boolean) : l0_2(inclusive)

class k0_2(@JvmField val b: String, inclusive: Boolean) : l0_2(inclusive)
