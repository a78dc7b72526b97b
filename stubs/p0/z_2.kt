// Compose foundation's lazy list as R8 names it (the one Compose stand-in): z_2 = LazyListScope,
// j_2 = the scope that keeps the items (l3 = items(count, key, contentType, itemContent)).
package p0

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope

typealias z_2 = LazyListScope

typealias j_2 = LazyListIntervalContent
