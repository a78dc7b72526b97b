/*
 * A click callback that passes its stored prediction to the view model's selectPrediction each
 * time it is invoked.
 */
package selection

import app.autocomplete.AutocompleteViewModel
import places.AutocompletePrediction

/** A click on a prediction row (kind 1): the view model fetches its place. */
class PredictionClickLambda(val kind: Int, val viewModel: AutocompleteViewModel, val prediction: AutocompletePrediction) : () -> Unit {
    override fun invoke() = viewModel.selectPrediction(prediction)
}
