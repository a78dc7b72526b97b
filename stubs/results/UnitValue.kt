// kotlin.Unit under the name of the renamed lambdas (served; rx.UnitValue is the same holder).
package results

typealias UnitValue = rx.UnitValue
