package app.host

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class HostHolderFactory(@JvmField val args: Any?)

/** androidx.fragment's Fragment as the host helpers name it (served). */
typealias HostFragment = androidx.fragment.app.Fragment

// The lifecycle owners' properties under the Java getter names the host helpers call (lifecycle
// 2.6 declares them as Kotlin properties).
fun androidx.lifecycle.HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() = defaultViewModelProviderFactory

fun androidx.lifecycle.ViewModelStoreOwner.getViewModelStore() = viewModelStore
