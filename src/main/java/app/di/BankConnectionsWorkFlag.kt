/*
 * Reads the settings fetched for SettingsKey.SETTINGS and reports whether the bank connections
 * work manager feature flag is on.
 */
package app.di

import app.data.PaymentRepository
import app.data.SettingsKey

internal class BankConnectionsWorkFlag(
    private val repository: PaymentRepository,
) {
    suspend fun isWorkManagerEnabled(): Boolean {
        val response = repository.fetchSettings(SettingsKey.SETTINGS)
        // A null features map, a missing key or any value other than true all give false.
        return response.data.features?.get(FEATURE_NAME) == true
    }

    private companion object {
        const val FEATURE_NAME = "bank_connections_android_enable_work_manager"
    }
}
