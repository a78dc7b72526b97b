package androidx.lifecycle

/** Lifecycle.addObserver under the short name the renamed callers use. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
