// Stand-in for the 3-D Secure SDK's challenge action (not served): the answer typed or chosen.
package ju

open class ChallengeAction(val entry: String)
