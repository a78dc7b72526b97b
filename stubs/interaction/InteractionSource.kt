package interaction

/** Compose foundation's MutableInteractionSource as the list-state copy names it (the one Compose stand-in). */
typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
