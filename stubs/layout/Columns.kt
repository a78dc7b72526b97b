// Stand-ins for Compose foundation's column pieces (not served for Android): a column's measure
// policy (its arrangement and alignment), under both names the renamed lambdas use, the top and
// spaced arrangements, the column scope and padding values (Compose's PaddingValues).
package layout

data class ColumnMeasurePolicy(val arrangement: Any?, val alignment: Any?)

object ColumnPolicies {
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?) = ColumnMeasurePolicy(arrangement, alignment)
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?) = ColumnMeasurePolicy(arrangement, alignment)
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

typealias Paddings = androidx.compose.foundation.layout.PaddingValues
