package app.payments.flow

import androidx.lifecycle.ViewModel

/** Stand-in for the payment sheet's screen view model (not served). */
open class ScreenViewModel : ViewModel()
