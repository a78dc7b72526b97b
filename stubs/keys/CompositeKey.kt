package keys

/** Stand-in for a Compose foundation internal key (not served): two numbers. */
data class CompositeKey(val first: Int, val second: Int)
