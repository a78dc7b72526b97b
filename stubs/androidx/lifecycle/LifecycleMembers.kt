package androidx.lifecycle

/** Lifecycle.addObserver under the short name the renamed callers use. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** SavedStateHandle.get under the short name the renamed callers use. */
fun SavedStateHandle.b(key: String): Any? = get(key)

/** SavedStateHandle.set, with the value first as the renamed callers pass it. */
fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)
