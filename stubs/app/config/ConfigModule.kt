package app.config

/** Stand-in for the payments SDK's configuration module of its provider graphs (not served). */
open class ConfigModule
