/*
 * Runs Places searches through AutocompleteViewModel: search builds the view model with a country
 * and lets suggestionFetchCoroutine finish one query inside runBlocking, so predictions, isLoading
 * and error already hold the outcome when the test reads them. The service comes either from
 * PlacesClientFactory.create, which takes an availability check, a client factory and an
 * initializer, or from PlacesClientImpl wrapped around a hand-made PlacesClient. JUnit makes a new
 * instance for each test, so logger.reported starts empty in every test.
 */
package places

import app.autocomplete.AutocompleteViewModel
import app.autocomplete.suggestionFetchCoroutine
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import gz.PlacesAvailabilityImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ys.LogEvent

@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val logger = ys.f_2()
    private val missing = object : PlacesAvailabilityImpl() {
        override fun isAvailable() = false
    }

    private fun search(service: PlacesService?, country: String?, query: String) =
        AutocompleteViewModel(service, AutocompleteViewModel.Settings(country)).also { runBlocking { suggestionFetchCoroutine(it, query)(this) } }

    @Test
    fun theRealClientFindsFourPredictionsOfTheCountryAfterTheInitializer() {
        // Places.known is shared static state, so clearing it first keeps places added elsewhere
        // out of the results.
        Places.known.clear()
        (1..5).forEach { Places.known += Place("p$it", "$it Main Street", "Springfield", "US") }
        // Six places match "main st", but the assertion expects only the first four, in the order
        // they were added.
        Places.known += Place("ca", "9 Main Street", "Toronto", "CA")
        var initialized = false
        // The client factory asserts that initialized is set, so the test fails if create builds
        // the client before it runs the initializer.
        val service = PlacesClientFactory.create(context, "key", PlacesAvailabilityImpl(), { ctx ->
            assertTrue(initialized)
            Places.createClient(ctx as android.content.Context)
        }, { initialized = true }, logger)

        val viewModel = search(service, "US", "main st")

        assertEquals(listOf("1 Main Street", "2 Main Street", "3 Main Street", "4 Main Street"), viewModel.predictions.value!!.map { it.primaryText.toString() })
        assertEquals(false, viewModel.isLoading.value)
        // With an available SDK and true, the dark powered-by image is chosen.
        assertEquals(R.drawable.places_powered_by_google_dark, PlacesClientFactory.getPoweredByGoogleImage(true, PlacesAvailabilityImpl()))
    }

    @Test
    fun aSearchSuspendsUntilTheClientAnswersAndPublishesItsFailure() {
        // The task stays pending until the background thread fails it, so search has to block in
        // runBlocking until that failure arrives.
        val source = TaskCompletionSource<FindAutocompletePredictionsResponse>()
        val client = object : PlacesClient {
            override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest) = source.task
            override fun fetchPlace(request: FetchPlaceRequest) = throw UnsupportedOperationException()
        }
        Thread { Thread.sleep(100); source.setException(IllegalStateException("quota")) }.start()

        val viewModel = search(PlacesClientImpl(client, logger), "US", "main")

        assertEquals("quota", viewModel.error.value!!.exceptionOrNull()!!.message)
        assertNull(viewModel.predictions.value)
    }

    @Test
    fun withoutThePlacesSdkEveryCallFailsAndIsLogged() {
        // Both lambdas call fail, so this passes only if create reaches neither of them when the
        // SDK is missing.
        val service = PlacesClientFactory.create(context, "key", missing, { fail(); null }, { fail() }, logger)
        val viewModel = search(service, "US", "main")

        assertEquals("Missing Google Places dependency, please add it to your apps build.gradle", viewModel.error.value!!.exceptionOrNull()!!.message)
        assertEquals(false, viewModel.isLoading.value)
        // single() also checks that the failed search reported exactly one event.
        assertEquals(LogEvent.FIND_AUTOCOMPLETE_PREDICTIONS_WITHOUT_DEPENDENCY, logger.reported.single().first)
        assertTrue(runBlocking { service.fetchPlace("p1") }.isFailure)
        assertNull(PlacesClientFactory.getPoweredByGoogleImage(false, missing))
    }

    @Test
    fun aSearchNeedsACountryAndAService() {
        try {
            // A null country has to throw, because fail() runs only if search returns.
            search(MissingPlacesService(logger), null, "main")
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Country cannot be empty", e.message)
        }
        // A null service leaves isLoading false, and neither search in this test reports anything
        // to the logger.
        assertFalse(search(null, "US", "main").isLoading.value!!)
        assertTrue(logger.reported.isEmpty())
    }
}
