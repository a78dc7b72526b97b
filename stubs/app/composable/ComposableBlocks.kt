// Compose runtime's composableLambdaInstance with its arguments in the order app.composable's
// callers give them: the one Compose stand-in's.
package app.composable

import androidx.compose.runtime.internal.composableLambdaInstance

fun composableBlock(block: Any, tracked: Boolean, key: Int) = composableLambdaInstance(key, tracked, block)
