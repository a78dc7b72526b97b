package xt

import yr.Registry

/** Stand-in for a payments SDK service over its registry (not served). */
class RegistryService(@JvmField val registry: Registry)
