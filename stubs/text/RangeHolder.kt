// The range of an inline content (its start and end) that the renamed lambdas hand on.
package text

class RangeHolder(@JvmField val range: Pair<Any?, Any?>)
