// Compose foundation's LazyListScope under the name app.lazy uses: the one Compose stand-in's.
package app.lazy

typealias LazyScope = androidx.compose.foundation.lazy.LazyListScope
