/*
 * Carries an optional project id, app id and API key, each defaulting to null.
 */
package app.config

class ProjectCredentials(
    val projectId: String? = null,
    val appId: String? = null,
    val apiKey: String? = null
)
