package unit

/** Compose UI's Density as the list-state copy names it (the one Compose stand-in). */
typealias Density = androidx.compose.ui.unit.Density
typealias DensityImpl = androidx.compose.ui.unit.DensityImpl
