package qy

import android.os.Handler

/** Stand-in for kotlinx-coroutines-android's HandlerContext (internal): its handler. */
class HandlerScheduler(@JvmField val handler: Handler)
