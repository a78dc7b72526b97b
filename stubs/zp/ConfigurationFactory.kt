package zp

import javax.inject.Provider

/** Stand-in for a payments SDK lambda that reads the payment configuration when called (not served). */
class ConfigurationFactory(@JvmField val configuration: Provider<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = configuration.get()
}
