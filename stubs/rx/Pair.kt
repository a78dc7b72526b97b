// kotlin.Pair as R8 names it (served; the name points at it).
package rx

typealias i_2 = Pair<Any?, Any?>
