// Compose foundation's LazyListScope.item with its defaults, as the lowered code calls it: a key and
// the composable content (the one Compose stand-in's LazyListScope).
package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

fun LazyListScope.item(key: Any?, content: ComposableLambda) = item(key, null, content)
