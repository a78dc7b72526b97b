package services

import logging.LoggingService

/** Stand-in for the payments SDK's provider of its logging service (not served). */
class LoggingServiceProvider(@JvmField val service: LoggingService) : provision.InstanceProvider {
    override fun get(): Any = service
}
