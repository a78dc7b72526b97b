package ft

/** Stand-in for the payments SDK's shipping details as R8 names them (not served): the name shipped to. */
data class a_2(val name: String)
