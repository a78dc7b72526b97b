package dv

import android.content.Context

/** Stand-in for a payments SDK context-bound binding with its kind (not served). */
class ContextHolder(@JvmField val context: Context, @JvmField val kind: Int)
