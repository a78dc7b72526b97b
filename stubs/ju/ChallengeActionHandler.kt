// Stand-in for the 3-D Secure SDK's challenge action handler (not served): sends one action.
package ju

interface ChallengeActionHandler {
    suspend fun submit(action: ChallengeAction): ChallengeActionResult
}
