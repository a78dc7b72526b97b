// Stand-ins for the payment sheet's saved-methods pieces (not served).
package savedmethods

import sheet.SavedMethodItem

/** The saved methods' interactor: its view model names the methods. */
class SavedMethodsInteractor(val viewModel: Namer) {
    /** Names a payment method by its type's code. */
    fun interface Namer {
        fun providePaymentMethodName(code: String?): String
    }
}

/** What the saved-methods row shows: the items, the selected one, and whether it is editing. */
data class SavedMethodsState(val items: List<SavedMethodItem>, val selected: SavedMethodItem?, val editing: Boolean)
