package app.veltevex

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The bank-account form's view model, with what its graph gives it. */
class BankAccountFormViewModel(
    @JvmField val args: Args,
    @JvmField val application: Application,
    @JvmField val configuration: kv.h_2,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel()
