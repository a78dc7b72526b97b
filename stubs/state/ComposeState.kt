package state

// Compose runtime types as the renamed callers name them: each name points at the one Compose
// stand-in (androidx/compose/runtime/Runtime.kt); Java callers use the real names.

typealias ValueHolder = androidx.compose.runtime.State<Any?>
typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>
typealias t3_2<T> = androidx.compose.runtime.State<T>
typealias n1_2<T> = androidx.compose.runtime.MutableState<T>
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
typealias y1_2 = Map<androidx.compose.runtime.CompositionLocal<*>, Any?>
