package s0

/** Stand-in for a payments SDK form event as R8 names it (not served): its kind and flag. */
data class b_2(val kind: Int, val flag: Boolean)
