package mutation

/** Compose foundation's MutatePriority as the list-state copy names it (the one Compose stand-in). */
typealias MutatePriority = androidx.compose.foundation.MutatePriority
