package flags

/** Compose runtime's updateChangedFlags as an R8 holder names it (the one Compose stand-in). */
object ChangedFlags {
    fun update(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
}
