// Stand-ins for the payments SDK's address form (not served): its view model (busy flag, the
// address it was given, its reporter and the navigator that takes the result), the entered
// contact details and the completion result.
package app.autocomplete

import kotlinx.coroutines.flow.MutableStateFlow
import payments.PostalAddress

class ContactDetails(val name: String?, val address: PostalAddress, val phone: String?, val saveChecked: Boolean)

class CompletionResult(val details: ContactDetails)

class AddressViewModel(initial: ContactDetails?, val eventReporter: Any?) {
    class BusyFlag {
        var value = false
            private set

        fun update(value: Boolean) {
            this.value = value
        }
    }

    class Navigator {
        var onResult: ((Any?) -> Any?)? = null
    }

    val busyFlag = BusyFlag()
    val addressFlow = MutableStateFlow(initial)
    val navigator = Navigator()
}
