// Stand-in for the bank-linking SDK's base view model as R8 names it (not served): it holds its
// pane's state, and p (execute) runs a suspend block in the view model's scope, putting Loading,
// then Success(result) or Fail(error), into the state through a reducer.
package or

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.financialconnections.presentation.Async
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class f0_2<S>(initialState: S) : ViewModel() {
    val stateFlow = MutableStateFlow(initialState)

    fun setState(reducer: (S) -> S) {
        stateFlow.value = reducer(stateFlow.value)
    }

    companion object {
        @JvmStatic
        fun <S, T> p(viewModel: f0_2<S>, block: suspend () -> T, reducer: (S, Async<T>) -> S): Job =
            viewModel.viewModelScope.launch {
                viewModel.setState { reducer(it, Async.Loading()) }
                val result = try {
                    Async.Success(block())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Async.Fail(e)
                }
                viewModel.setState { reducer(it, result) }
            }
    }
}
