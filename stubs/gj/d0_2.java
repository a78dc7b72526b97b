// R8 holder of unrelated statics: each member forwards to the library call it stands for.
package gj;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class d0_2 {
    private d0_2() {
    }

    /** androidx.lifecycle.ViewModelKt.getViewModelScope */
    public static CoroutineScope u0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
