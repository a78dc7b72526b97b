package gj;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** R8 bag: wrap(viewModel) = ViewModel.viewModelScope. */
public final class ViewModelHelpers {
    public static CoroutineScope wrap(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
