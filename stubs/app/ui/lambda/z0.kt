// Compose foundation's PaddingValues under its R8 name (the one Compose stand-in).
package app.ui.lambda

typealias z0 = androidx.compose.foundation.layout.PaddingValues
