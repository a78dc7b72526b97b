// Compose runtime types as R8 names them (d1.*): each name points at the one Compose stand-in
// (androidx/compose/runtime/Runtime.kt).
package d1

typealias n_2 = androidx.compose.runtime.Composer
typealias e0_2 = androidx.compose.runtime.ComposerImpl
typealias n1_2<T> = androidx.compose.runtime.MutableState<T>
