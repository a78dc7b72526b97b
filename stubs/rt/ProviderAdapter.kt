package rt

import javax.inject.Provider

/** Stand-in for a payments SDK provider that hands on another provider's value (not served). */
class ProviderAdapter(@JvmField val provider: Provider<*>, @JvmField val kind: Int) : Provider<Any?> {
    override fun get(): Any? = provider.get()
}
