package wr

import android.content.Context

/** Stand-in for a payments SDK service bound to the application context (not served). */
class ContextService(@JvmField val context: Context)
