// Stand-in for a payments SDK navigation helper as R8 names it (not served).
package kr

class l0_2(private val inclusive: Boolean) {
    fun a(): Boolean = inclusive
}
