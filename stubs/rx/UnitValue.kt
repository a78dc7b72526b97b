package rx

/** kotlin.Unit as a value holder, as the renamed callbacks name it. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
