// Stand-in for androidx.lifecycle.ViewModelProvider as R8 names it, with get's arguments swapped.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelLookup(private val owner: ViewModelStoreOwner, private val factory: ViewModelProvider.Factory) {
    fun <T : ViewModel> get(modelClass: Class<T>, key: String): T = ViewModelProvider(owner, factory)[key, modelClass]
}
