package app.connections

import android.content.Context
import gp.AppContextService

/** Stand-in for the payments SDK's builder of its application-context service (not served). */
object AppServices {
    @JvmStatic
    fun create(context: Context): AppContextService = AppContextService(context.applicationContext ?: context)
}
