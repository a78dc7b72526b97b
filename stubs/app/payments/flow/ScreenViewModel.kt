package app.payments.flow

import androidx.lifecycle.ViewModel

/** Stand-in for the payment sheet's screen view model (not in this build yet). */
open class ScreenViewModel : ViewModel()
