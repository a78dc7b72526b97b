package ju

/** Stand-in for the 3-D Secure SDK's challenge result (not served): its outcome. */
class ChallengeResult(@JvmField val status: String)
