// kotlin.ranges.IntRange under the name ranges uses.
package ranges

typealias IndexRange = IntRange
