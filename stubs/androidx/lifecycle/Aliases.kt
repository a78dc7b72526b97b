// androidx.lifecycle types as R8 names them (served; the names point at the real classes).
package androidx.lifecycle

typealias g0_2 = LifecycleOwner
typealias v_2 = Lifecycle.State
