package gp

import android.content.Context

/** Stand-in for a payments SDK service built from the application context (not served). */
class AppContextService(@JvmField val context: Context)
