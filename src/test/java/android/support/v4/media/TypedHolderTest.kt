/*
 * Robolectric tests for TypedHolder's constructors, each building a different kind of holder: an
 * activity binding, a plugin attached to that binding, a launcher holder of cached services, and a
 * calendar style set. The tests check that the plugin registers with the messenger and observes
 * the activity's lifecycle, that map state is saved into a bundle, that the providers return the
 * same instances, and that styles are resolved from a Material theme.
 */
package android.support.v4.media

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.lifecycle.SavedStateHandle
import app.config.ConfigModule
import app.injection.AppComponent
import app.injection.StarterArgsHolder
import com.google.android.gms.internal.maps.zza
import com.google.android.material.R as MaterialR
import host.HostActivity
import mapcontrol.MapController
import mapview.MapView
import mapview.MapViewDelegate
import observers.ActivityLifecycleObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pluginapi.ActivityDelegate
import pluginapi.HostApiHandler
import plugin.Messenger
import provision.InstanceProvider
import styles.StyleLoader

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    @Test
    fun aPluginBindsToTheHostActivityAndItsLifecycle() {
        // setup() brings the activity to resumed, so the later pause().stop() produces a real
        // stop.
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        val binding = TypedHolder(activity, activity.lifecycle)
        val registered = mutableMapOf<String, Any?>()
        // The messenger records every handler by channel, so the assertion below can require
        // exactly one registration.
        val messenger = object : Messenger {
            override fun setMessageHandler(channel: String, handler: Any?) {
                registered[channel] = handler
            }
        }
        val handler = object : HostApiHandler {}
        val plugin = TypedHolder(handler, activity.application, activity, messenger, handler, binding)

        assertSame(activity, binding.activity)
        assertSame(activity, plugin.activity)
        // Exactly one channel is registered, under ApiRegistrar.CHANNEL, and it maps to the
        // handler passed in.
        assertEquals(mapOf(setup.ApiRegistrar.CHANNEL to handler), registered)
        val delegate = plugin.third as ActivityDelegate
        // The plugin's delegate must be added to both sets the binding keeps.
        assertTrue(delegate in (binding.fourth as Set<*>) && delegate in (binding.third as Set<*>))
        // The activity has to pass through paused before it can stop; the observer is expected to
        // count that single stop.
        controller.pause().stop()
        assertEquals(1, (plugin.fourth as ActivityLifecycleObserver).stops)
    }

    @Test
    fun collectBundlesSavesEachLiveMap() {
        // The activity is built but not set up, since only collectBundles is exercised here.
        val activity = Robolectric.buildActivity(HostActivity::class.java).get()
        val binding = TypedHolder(activity, activity.lifecycle)
        val live = MapController(MapView()).apply {
            mapView.lifecycleHelper.delegate = MapViewDelegate(zza(Bundle().apply { putString("camera", "zoomed") }))
        }
        val notCreated = MapController(MapView()).apply { mapView.lifecycleHelper.savedState = Bundle().apply { putInt("saved", 1) } }
        val disposed = MapController(MapView()).apply {
            mapView.lifecycleHelper.savedState = Bundle().apply { putInt("gone", 1) }
            this.disposed = true
        }
        @Suppress("UNCHECKED_CAST")
        (binding.eighth as MutableSet<Any>).addAll(listOf(live, notCreated, disposed))
        val out = Bundle().apply { putString("own", "kept") }
        binding.collectBundles(out)
        // "camera" comes from the live map's delegate and "saved" from the map that has no
        // delegate. "gone" is missing because the disposed map is skipped, and "own" shows that
        // entries are added without clearing the bundle.
        assertEquals(setOf("own", "camera", "saved"), out.keySet())
    }

    @Test
    fun theLauncherKindCachesItsServices() {
        val application: Application = RuntimeEnvironment.getApplication()
        val component = AppComponent(app.challenge.k1_2(), bp.d_2(), ConfigModule(), application)
        val holder = TypedHolder(component, StarterArgsHolder(et.StarterArgs()), SavedStateHandle(), 1)
        // The launcher kind reports type 3, not the 1 passed to the constructor.
        assertEquals(3, holder.type)
        // The sixth slot's provider returns the very instance held in the fifth slot, so repeated
        // gets do not build new ones; the eighth and seventh slots are checked the same way below.
        assertSame(holder.fifth, (holder.sixth as InstanceProvider).get())
        assertSame(component.paymentHandler, (holder.seventh as sessions.SessionFactory).paymentHandler)
        assertSame(holder.seventh, (holder.eighth as InstanceProvider).get())
    }

    @Test
    fun theCalendarKindLoadsItsItemStylesColoursAndStroke() {
        // The Material theme wrapper lets the style loader resolve the theme's colour attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
        val holder = TypedHolder(context)
        val day = holder.first as StyleLoader.ItemStyle
        val selected = holder.second as StyleLoader.ItemStyle
        // Day items get a transparent background, high-emphasis on-surface text and a stroke of 1;
        // selected items get primary and on-primary colours and no stroke.
        assertEquals(listOf(Color.TRANSPARENT, context.getColor(MaterialR.color.material_on_surface_emphasis_high_type), 1),
            listOf(day.background!!.defaultColor, day.text!!.defaultColor, day.strokeWidth))
        assertEquals(listOf(context.getColor(MaterialR.color.design_default_color_primary), context.getColor(MaterialR.color.design_default_color_on_primary), 0),
            listOf(selected.background!!.defaultColor, selected.text!!.defaultColor, selected.strokeWidth))
    }
}
