// Stand-in for the 3-D Secure SDK's resend action (not served).
package ju

class ResendAction private constructor() : ChallengeAction("") {
    companion object {
        @JvmField
        val INSTANCE = ResendAction()
    }
}
