/*
 * Builds the dependency graphs directly and checks what their providers hand out. Scoped bindings
 * return the same instance on each get, and ServiceFactory and ProviderFactory choose what to
 * build from an integer id. It also checks the work manager flag read from fetched settings and
 * the leniency of the shared Json settings.
 */
package app.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.config.ConfigModule
import app.connections.ConnectionsModule
import app.state.ResultSender
import app.state.ServiceFactory
import app.stripe.ProviderFactory
import gp.AppContextService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GraphsTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theGraphsBuildAndHandOutTheirBindings() {
        val launcher = app.injection.AppComponent(app.challenge.k1_2(), bp.d_2(), ConfigModule(), application)
        assertSame(np.d_2.b, launcher.pairProvider.get())
        val config = launcher.httpProvider.get() as yr.ConfigService
        // The http binding is scoped, so a second get returns the same ConfigService.
        assertSame(config, launcher.httpProvider.get())
        // The config object keeps a reference back to the component that built it.
        assertSame(launcher, (config.config as kt.e_2).component)
        assertSame(application, (launcher.contextWrapper.get() as AppContextService).context)

        val service = app.injection.ServiceComponent(ConfigModule(), bp.d_2(), ConfigModule(), application, setOf<Any>())
        assertSame(service, ((service.httpProvider.get() as yr.ConfigService).config as kt.e_2).component)

        // This graph is only constructed; building it must not throw.
        AppComponent(ConnectionsModule(), ConfigModule(), application, SavedStateHandle(), app.dordevik.DordeVikModule(), app.dordevik.DordeVikService())
        val handle = SavedStateHandle()
        val feature = FeatureComponent(ConfigModule(), ConnectionsModule(), null, handle, application, app.routing.RoutingModule(), app.dordevik.DordeVikService())
        assertSame(np.d_2.b, feature.settingsProvider.get())
        val sender = feature.resultSenderProvider.get() as ResultSender
        assertSame(handle, sender.savedStateHandle)
        // The result sender is shared: both gets return one instance, tied to the handle passed
        // into the graph.
        assertSame(sender, feature.resultSenderProvider.get())
    }

    @Test
    fun serviceFactoryBuildsByItsId() {
        val handle = SavedStateHandle()
        // The id selects what get builds, and the lambda supplies its dependency.
        assertSame(handle, (ServiceFactory({ handle }, 0).get() as ResultSender).savedStateHandle)
        assertEquals(application.packageName, (ServiceFactory({ application }, 7).get() as rs.PackageNameHolder).packageName)
        assertSame(application, ServiceFactory({ application }, 15).get())
        // Id 99 yields the application's resources.
        assertSame(application.resources, ServiceFactory({ application }, 99).get())
        var reads = 0
        // The registry dependency is read lazily: nothing is read at build time, the first get
        // reads it once, and later gets reuse that instance.
        val registry = ServiceFactory({ reads++; yr.Registry() }, 8).get() as bt.RegistryHolder
        assertEquals(0, reads)
        assertSame(registry.registry.get(), registry.registry.get())
        assertEquals(1, reads)
    }

    @Test
    fun providerFactoryPicksByItsBranch() {
        // For branch 0, the lambda's boolean chooses between the two np.d_2 values; branches 1 and
        // 2 return whatever the lambda supplies.
        assertSame(np.d_2.a, ProviderFactory(Any(), { true }, 0).get())
        assertSame(np.d_2.b, ProviderFactory(Any(), { false }, 0).get())
        val fallback = zs.o_2()
        assertSame(fallback, ProviderFactory(Any(), { fallback }, 1).get())
        val passed = object : gt.e_2 {}
        assertSame(passed, ProviderFactory(Any(), { passed }, 2).get())
    }

    @Test
    fun workManagerFlagReadsTheFetchedFeatures() = runBlocking {
        // Wraps a repository whose settings hold the given feature map, so the flag depends on
        // that map alone.
        suspend fun flag(features: Map<String, Boolean>?) = BankConnectionsWorkFlag(object : app.data.PaymentRepository {
            override suspend fun fetchSettings(key: app.data.SettingsKey) = app.data.SettingsResponse(app.data.Settings(features))
        }).isWorkManagerEnabled()
        assertTrue(flag(mapOf("bank_connections_android_enable_work_manager" to true)))
        assertFalse(flag(mapOf("bank_connections_android_enable_work_manager" to false)))
        // A missing feature map reads as disabled, the same as an explicit false.
        assertFalse(flag(null))
        val json = Json(builderAction = JsonSettings.DEFAULT)
        // Lenient: unquoted keys and values are read.
        assertEquals("{\"a\":x}", json.parseToJsonElement("{a: x}").toString())
    }
}
