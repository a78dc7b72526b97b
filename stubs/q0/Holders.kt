// Stand-ins for Compose foundation holders as R8 names them (not served for Android): r_2 keeps a
// reference (d) that its effect clears; z_2 keeps pins (d.g() = their count, b() = release one).
package q0

class r_2(@JvmField var d: Any?)

class z_2 {
    class Pins(var count: Int) {
        fun g(): Int = count
    }

    @JvmField val d = Pins(0)

    fun b() {
        d.count--
    }
}
