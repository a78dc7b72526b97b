// Stand-in for the 3-D Secure SDK's result of one challenge action (not served).
package ju

class ChallengeActionResult(val action: ChallengeAction, val message: String)
