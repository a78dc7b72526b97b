package app.data

// Stand-ins for the bank-linking SDK's settings repository (not served): the settings it fetches
// carry a map of feature flags.

enum class SettingsKey { SETTINGS }

class Settings(@JvmField val features: Map<String, Boolean>?)

class SettingsResponse(@JvmField val data: Settings)

interface PaymentRepository {
    suspend fun fetchSettings(key: SettingsKey): SettingsResponse
}
