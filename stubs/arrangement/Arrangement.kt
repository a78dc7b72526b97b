// Compose foundation's column pieces under the names of the renamed lambdas (layout/Columns.kt).
package arrangement

typealias ColumnPolicies = layout.ColumnPolicies
typealias SpacedArrangement = layout.SpacedArrangement

/** The receiver of a column's content. */
class ColumnContentScope
