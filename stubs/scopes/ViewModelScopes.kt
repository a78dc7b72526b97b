// lifecycle-viewmodel-ktx's viewModelScope under the name scopes uses.
package scopes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
}
