/*
 * Robolectric tests that compose AutocompleteLambda into a recording ComposerImpl and inspect the
 * flattened node tree. They cover predictions shown with the query's words in bold, dividers, the
 * attribution image, the click on a row, and the loading and blank-query states. The view model is
 * given MissingPlacesService, so selecting a prediction can only produce that service's failure.
 */
package app.autocomplete

import android.text.SpannableString
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import com.google.android.libraries.places.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.AutocompletePrediction
import places.MissingPlacesService

@RunWith(RobolectricTestRunner::class)
class AutocompleteLambdaTest {
    private val viewModel = AutocompleteViewModel(MissingPlacesService(ys.f_2()), AutocompleteViewModel.Settings("US"))
    private val predictions = listOf(
        AutocompletePrediction(SpannableString("Oak Street"), SpannableString("Springfield"), "p1"),
        AutocompletePrediction(SpannableString("(Main) Str"), SpannableString("Shelbyville"), "p2"),
    )

    private fun show(query: String, loading: Boolean): List<Node> {
        val composer = ComposerImpl()
        AutocompleteLambda(mutableStateOf(query), viewModel, FocusRequester(), mutableStateOf(loading), mutableStateOf(predictions), R.drawable.places_powered_by_google_light, 1)
            .q(PaddingValues(), composer, 0)
        // Flattening is depth-first with each parent before its children, so the order of the
        // texts follows the order of the rows.
        fun all(nodes: List<Node>): List<Node> = nodes.flatMap { listOf(it) + all(it.children) }
        return all(composer.nodes)
    }

    @Test
    fun predictionsShowWithTheQueryWordsInBoldAndTheAttribution() {
        val nodes = show("Str (", false)

        val texts = nodes.filter { it.name == "Text" }.map { it.values[0] }
        assertEquals(listOf("Oak Street", "Springfield", "(Main) Str", "Shelbyville"), texts.map { it.toString() })
        // The query "Str (" splits into the words "Str" and "(": "Oak Street" matches "Str" at
        // 4..7, and "(Main) Str" matches "(" at 0..1 and "Str" at 7..10.
        assertEquals(listOf(4 to 7), (texts[0] as AnnotatedString).annotations.map { it.start to it.end })
        assertEquals(listOf(0 to 1, 7 to 10), (texts[2] as AnnotatedString).annotations.map { it.start to it.end })
        // Two predictions give three dividers.
        assertEquals(3, nodes.count { it.name == "Divider" })
        val image = nodes.single { it.name == "Image" }
        assertEquals(R.drawable.places_powered_by_google_light, (image.values[0] as py.g0_2.ResourcePainter).resId)

        // The first clickable modifier found in the tree belongs to a prediction row, and its
        // first value is the click callback.
        val click = nodes.mapNotNull { ((it.values.getOrNull(0) as? androidx.compose.ui.node.a_2)?.modifier as? Modifier)?.elements?.firstOrNull { e -> e.name == "clickable" } }.first()
        (click.values[0] as () -> Any?)()
        // The fetch fails with the missing-dependency message, which shows up as the failure held
        // in selectedPlace.
        assertEquals("Missing Google Places dependency, please add it to your apps build.gradle", viewModel.selectedPlace.value!!.exceptionOrNull()!!.message)
    }

    @Test
    fun loadingShowsOnlyTheProgressAndABlankQueryNothing() {
        // While loading, only the field and the progress bar show even though predictions exist; a
        // query made only of spaces shows just the field. Layout and ScrollableColumn containers
        // are filtered out.
        assertEquals(listOf("TextField", "LinearProgressIndicator"), show("Str", true).map { it.name }.filter { it != "Layout" && it != "ScrollableColumn" })
        assertEquals(listOf("TextField"), show("  ", false).map { it.name }.filter { it != "Layout" && it != "ScrollableColumn" })
    }
}
