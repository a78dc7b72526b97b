// Stand-in for the 3-D Secure SDK's resend action (not served).
package ju

class i_2 private constructor() : j_2("") {
    companion object {
        @JvmField
        val a = i_2()
    }
}
