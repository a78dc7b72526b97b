package navigation

import sessions.SessionFactory

/** Stand-in for the payments SDK's provider of its session factory (not served). */
class SessionFactoryProvider(@JvmField val factory: SessionFactory) : provision.InstanceProvider {
    override fun get(): Any = factory
}
