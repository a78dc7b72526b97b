package nt

/** Stand-in for the payments SDK's payment method as R8 names it (not served): its id. */
data class v_2(val id: String)
