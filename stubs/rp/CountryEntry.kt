package rp

/** Stand-in for the payments SDK's country (not served): its code and name. */
class CountryEntry(@JvmField val code: String, @JvmField val name: String)
