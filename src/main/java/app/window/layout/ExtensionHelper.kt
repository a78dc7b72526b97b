/*
 * Wraps a typed function in a Consumer and registers it with the window-layout extension for one
 * Activity. It then returns a ConsumerRegistration that holds the component, that same consumer
 * and the remove method found by reflection, so the registration can be undone later.
 */
package app.window.layout

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import java.lang.reflect.Method
import java.util.function.Consumer
import kotlin.reflect.KClass

/** What undoes one registration: removeMethod called on target with consumer. */
class ConsumerRegistration(val removeMethod: Method?, val target: Any, val consumer: Any)

/**
 * Registers a function with the window-extension component: the component gets a consumer that
 * hands each value, as the given type, to the function.
 */
class ExtensionHelper {
    fun <T : Any> createRegistration(
        component: WindowLayoutComponent,
        type: KClass<T>,
        activity: Activity,
        function: (T) -> Unit
    ): ConsumerRegistration {
        // type.java.cast throws ClassCastException when a delivered layout is not an instance of
        // T.
        val consumer = Consumer<WindowLayoutInfo> { function(type.java.cast(it)) }
        component.addWindowLayoutInfoListener(activity, consumer)
        val removeMethod = WindowLayoutComponent::class.java.getMethod("removeWindowLayoutInfoListener", Consumer::class.java)
        return ConsumerRegistration(removeMethod, component, consumer)
    }
}
