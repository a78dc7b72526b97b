// Stand-ins for Compose foundation's column pieces (not served for Android): a column's measure
// policy (its arrangement and alignment), the top and spaced arrangements and the column scope.
package layout

data class ColumnMeasurePolicy(val arrangement: Any?, val alignment: Any?)

object ColumnPolicies {
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?) = ColumnMeasurePolicy(arrangement, alignment)
}

data class SpacedArrangement(val space: Float) : VerticalArrangement

object Arrangements {
    val top: VerticalArrangement = object : VerticalArrangement {
        override fun toString() = "Top"
    }
}

object ColumnScopes {
    val instance = Any()
}
