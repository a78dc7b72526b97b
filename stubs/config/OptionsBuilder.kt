// Stand-in for Firebase core's options builder (not served).
package config

import appcore.AppOptions

class OptionsBuilder(val kind: Int) {
    @JvmField var apiKey: String? = null
    @JvmField var applicationId: String? = null
    @JvmField var databaseUrl: String? = null
    @JvmField var gcmSenderId: String? = null
    @JvmField var projectId: String? = null
    @JvmField var storageBucket: String? = null
    @JvmField var gaTrackingId: String? = null

    /**
     * A null api key or application id throws NullPointerException here, and an empty or blank one
     * passes; Firebase's build throws IllegalStateException when the application id is empty or
     * blank.
     */
    fun build() = AppOptions(apiKey!!, applicationId!!, databaseUrl, gcmSenderId, projectId, storageBucket, gaTrackingId)
}
