/*
 * Bundles many unrelated UI callbacks behind one single-argument function. The id selects the
 * behaviour, while context and arg hold two captured objects whose expected types change with the
 * id and are checked only by casts at call time. invoke is the entry point: it casts its argument
 * and either acts inline or routes to one of three helpers. onCompletion handles teardown,
 * onFocusChanged handles focus events and toggle flips a boolean. If the context or arg types
 * don't match the id, the call throws ClassCastException when invoked, not when the object is
 * built.
 */
package app.continuation

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import at.ChallengeResultTask
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import state.EffectScope
import state.MutableValueHolder
import state.ValueHolder
import app.autocomplete.ToggleViewModel
import gp.ActivityHost
import gp.LauncherHost
import gv.AuthHost
import java.io.InputStream
import javax.inject.Provider
import ju.ChallengeResult
import k0.DisposeAction
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import ns.CardUpdateParams
import ns.UpdateParams
import p1.AutofillEntry
import p1.AutofillHandler
import p1.PlatformAutofillHandler
import p2.AnnotatedText
import kotlinx.coroutines.CoroutineScope
import qy.HandlerScheduler
import r0.VisibilityRequester
import r1.FocusStatus
import r1.FocusStatusImpl
import rp.CountryEntry
import rs.StarterConfig
import ru.ToggleSection
import rx.value
import up.RequestSink
import ut.ScreenEventListener
import wg.CoroutineLauncher
import xp.EventObserver
import xy.ElementHandler
import yu.FieldController
import yu.RevealOnFocusTask
import yu.SectionController
import yu.ToggleElement
import yu.update
import zs.LaunchArgs

/**
 * Several UI callbacks in one class; [id] picks the behaviour, [context] and [arg] are its captured values.
 */
class UiCallbackLambda(
    @JvmField val id: Int,
    @JvmField val context: Any?,
    @JvmField val arg: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from ids 11, 16 and the default. The cause is never read, so cleanup runs the same
     * way after normal or failed completion. Id 11 closes the captured stream and id 16 unposts
     * the captured Runnable. Any other id, including 17 and up or a negative one, passes arg to an
     * ElementHandler.
     */
    fun onCompletion(cause: Throwable?) {
        when (id) {
            11 -> {
                val stream = arg as InputStream
                // An exception from close is caught and wrapped in a Result that is then
                // discarded, so a failing close never reaches the caller.
                try {
                    stream.close()
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
            }
            // Only pending posts of this exact Runnable are removed; a run that has already
            // happened is unaffected.
            16 -> (context as HandlerScheduler).handler.removeCallbacks(arg as Runnable)
            else -> (context as ElementHandler).handle(arg)
        }
    }

    /**
     * Handles ids 6, 7 and 10. Id 12 reaches the else branch, which reports focus to autofill.
     */
    fun onFocusChanged(focusState: FocusStatus) {
        when (id) {
            6 -> {
                // Id 6 reacts only when focus is gained, by launching a RevealOnFocusTask with the
                // captured requester in the captured scope. Losing focus does nothing.
                if ((focusState as FocusStatusImpl).hasFocus()) {
                    CoroutineLauncher.launch(
                        context as CoroutineScope,
                        null,
                        0,
                        RevealOnFocusTask(arg as VisibilityRequester, null),
                        3
                    )
                }
            }
            7 -> {
                // Ids 7 and 10 keep the last seen focus in a holder and forward only real changes.
                // With a stored false and new focus true, the update runs and the holder becomes
                // true, so a second true event is ignored. The holder must already hold a Boolean,
                // or the cast throws.
                val focusedState = arg as MutableValueHolder
                val wasFocused = focusedState.value as Boolean
                val state = focusState as FocusStatusImpl
                if (wasFocused != state.hasFocus()) {
                    val controller = context as SectionController
                    val focused = state.hasFocus()
                    controller.focusField.update(focused)
                }
                // The new state is stored after the comparison, so each event is compared against
                // the previous one.
                focusedState.value = state.hasFocus()
            }
            10 -> {
                val focusedState = context as MutableValueHolder
                val wasFocused = focusedState.value as Boolean
                val state = focusState as FocusStatusImpl
                // Same pattern as id 7, but with the roles swapped: the holder is in context and
                // the FieldController is in arg.
                if (wasFocused != state.hasFocus()) {
                    (arg as FieldController).onFocusChange(state.hasFocus())
                }
                focusedState.value = state.hasFocus()
            }
            else -> {
                val entry = context as AutofillEntry
                // The event is dropped while the entry has no bounds, or when the handler is null,
                // so nothing is reported until a position is known.
                if (entry.bounds != null) {
                    val handler = arg as AutofillHandler?
                    if (handler != null) {
                        val focused = (focusState as FocusStatusImpl).hasFocus()
                        val entryId = entry.id
                        val platformHandler = handler as PlatformAutofillHandler
                        // On focus, the float bounds are rounded to whole pixels for the Rect; for
                        // example, left 10.4 and right 20.5 become 10 and 21. On focus loss, only
                        // the view and entry id are reported.
                        if (focused) {
                            val bounds = entry.bounds
                                ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                            val rect = Rect(
                                bounds.left.roundToInt(),
                                bounds.top.roundToInt(),
                                bounds.right.roundToInt(),
                                bounds.bottom.roundToInt()
                            )
                            platformHandler.autofillManager.notifyViewEntered(platformHandler.view, entryId, rect)
                        } else {
                            platformHandler.autofillManager.notifyViewExited(platformHandler.view, entryId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by ids 3, 5 and 8; id 8 takes the else branch. It reads the current boolean from arg
     * and writes its negation to the context's toggle state, so a stored true writes false. The
     * invoke argument itself plays no part.
     */
    fun toggle() {
        when (id) {
            3 -> {
                val model = context as ToggleViewModel
                val toggled = !((arg as ValueHolder).value as Boolean)
                model.toggleState.update(toggled)
            }
            5 -> {
                val section = context as ToggleSection
                val toggled = !((arg as ValueHolder).value as Boolean)
                section.toggleState.update(toggled)
            }
            else -> {
                val element = context as ToggleElement
                val toggled = !((arg as ValueHolder).value as Boolean)
                element.toggleState.update(toggled)
            }
        }
    }

    /**
     * Most ids return Unit. Id 1 returns the launch result, 2 a host, 4 the
     * DisposeAction and 14 the inflated TextView.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                (p1 as Result<*>).value
                // Id 0 sends a PaymentMethodUpdate event with the params' type code and usage
                // tokens. arg must be a CardUpdateParams, or the second cast throws.
                val analytics = context as AnalyticsContext
                val requestFactory = analytics.analyticsRequestFactory
                val params = arg as UpdateParams
                val typeCode = params.type.code
                val tokens = (params as CardUpdateParams).productUsageTokens
                val request = requestFactory.createRequest(
                    PaymentAnalyticsEvent.PaymentMethodUpdate,
                    tokens,
                    typeCode
                )
                (analytics.analyticsRequestExecutor as RequestSink).execute(request)
                Unit
            }
            1 -> {
                val challengeResult = p1 as ChallengeResult
                val activity = context as Stripe3ds2TransactionActivity
                // The ChallengeResultTask runs in the activity's lifecycle scope, so it is bound
                // to that activity's lifecycle, and it receives arg as a Lazy.
                CoroutineLauncher.launch(
                    activity.lifecycleScope,
                    null,
                    0,
                    ChallengeResultTask(activity, challengeResult, arg as Lazy<Any?>, null),
                    3
                )
            }
            2 -> {
                val host = p1 as AuthHost
                // The provider is queried on every call. A non-null launcher is wrapped in a
                // LauncherHost; only a null launcher falls back to an ActivityHost built from the
                // incoming host and the captured StarterConfig.
                val launcher = ((context as Provider<*>).get() as LaunchArgs).launcher
                if (launcher != null) {
                    LauncherHost(launcher)
                } else {
                    ActivityHost(host, arg as StarterConfig)
                }
            }
            3 -> {
                // The boolean is cast only to check its type, because toggle reads the old state
                // from arg rather than from this value.
                p1 as Boolean
                toggle()
                Unit
            }
            4 -> {
                p1 as EffectScope
                // The observer is added to the owner's lifecycle before the DisposeAction is
                // built, and that action holds both the owner and the observer.
                val observer = EventObserver(context as ScreenEventListener)
                val owner = arg as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                DisposeAction(13, owner, observer)
            }
            5 -> {
                p1 as Boolean
                toggle()
                Unit
            }
            6 -> {
                onFocusChanged(p1 as FocusStatus)
                Unit
            }
            7 -> {
                onFocusChanged(p1 as FocusStatus)
                Unit
            }
            8 -> {
                p1 as Boolean
                toggle()
                Unit
            }
            9 -> {
                val text = p1 as String
                val controller = context as FieldController
                // The autofill kind's name goes to the arg callback before the text reaches the
                // controller. A null kind skips the callback, but the value change still happens.
                val kind = controller.autofillKind()
                if (kind != null) {
                    (arg as (Any?) -> Any?).invoke(kind.name)
                }
                controller.onValueChange(text)
                Unit
            }
            10 -> {
                onFocusChanged(p1 as FocusStatus)
                Unit
            }
            11 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            12 -> {
                onFocusChanged(p1 as FocusStatus)
                Unit
            }
            13 -> {
                // URL annotations are looked up over a zero-width range at one offset, so an
                // offset of 5 queries range 5 to 5, and the result goes to the context callback.
                val offset = (p1 as Number).toInt()
                (context as (Any?) -> Any?).invoke((arg as AnnotatedText).annotationsInRange(offset, offset, "URL"))
                Unit
            }
            14 -> {
                val parent = p1 as ViewGroup
                // The resource held by the input layout is inflated with attachToRoot false, so
                // parent only supplies layout params. The inflated root must be a TextView, or the
                // cast throws.
                val view = LayoutInflater
                    .from(context as Context)
                    .inflate((arg as CountryTextInputLayout).v1, parent, false)
                view as TextView
            }
            15 -> {
                // A chosen country stores its code and clears the error. A null country clears the
                // code and shows arg as the error text, which may itself be null.
                val country = p1 as CountryEntry?
                val layout = context as CountryTextInputLayout
                layout.selectedCountryCode = country?.code
                if (country != null) {
                    layout.setError(null)
                    layout.setErrorEnabled(false)
                } else {
                    layout.setError(arg as String?)
                    layout.setErrorEnabled(true)
                }
                Unit
            }
            16 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            else -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
        }
    }
}
