package ir

/** Stand-in for the bank-linking SDK's intent data (not served): the client secret it carries. */
class IntentData(@JvmField val clientSecret: String)
