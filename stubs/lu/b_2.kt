// Stand-in for the 3-D Secure SDK's default model translator (not served).
package lu

class b_2 private constructor() : c_2 {
    companion object {
        @JvmField
        val a = b_2()
    }
}
