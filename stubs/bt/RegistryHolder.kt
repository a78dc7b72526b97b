package bt

import dagger.Lazy

/** Stand-in for a payments SDK binding holding a lazily built registry (not served). */
class RegistryHolder(@JvmField val registry: Lazy<*>, @JvmField val kind: Int)
