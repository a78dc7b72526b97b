/*
 * Hands back the fragment's view-model factory, its activity's view-model store or the activity's
 * status bar color from one no-argument invoke, with kind choosing which.
 */
package app.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class FragmentLambda(val owner: Fragment, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    fun defaultFactory(): ViewModelProvider.Factory = when (kind) {
        0 -> owner.defaultViewModelProviderFactory
        else -> owner.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * requireActivity throws while the fragment is detached.
     */
    fun activityViewModelStore(): ViewModelStore = owner.requireActivity().viewModelStore

    // null while the fragment is detached from its activity
    fun statusBarColor(): Int? = owner.getActivity()?.getWindow()?.getStatusBarColor()

    override fun invoke(): Any? = when (kind) {
        0 -> defaultFactory()
        // Kinds 1 and 2 give the same result, and any kind above 2 gives the activity store.
        1, 2 -> statusBarColor()
        else -> activityViewModelStore()
    }
}
