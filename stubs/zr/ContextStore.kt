package zr

import android.content.Context

/** Stand-in for a payments SDK store bound to the application context (not served). */
class ContextStore(@JvmField val context: Context)
