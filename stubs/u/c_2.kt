package u

/** Compose UI's IntOffset(x, y) as R8 names it (the one Compose stand-in): d packs it. */
object c_2 {
    @JvmStatic
    fun d(x: Int, y: Int): Long = androidx.compose.ui.unit.packInts(x, y)
}
