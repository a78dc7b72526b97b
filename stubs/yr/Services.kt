package yr

import app.continuation.DataSource
import bs.Config

// Stand-ins for payments SDK services built by ServiceFactory (not served).

open class Registry

class SourceService(@JvmField val source: DataSource)

class ConfigService(@JvmField val config: Config) : Registry()
