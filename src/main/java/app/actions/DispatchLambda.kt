/*
 * Packs a dozen small deferred actions into one zero-argument function object. The three captured
 * values are cast inside invoke according to the integer variant, and each branch runs one action:
 * combining offsets, building a list item provider, bringing a rectangle into view, detaching
 * listeners, firing callbacks, launching coroutine tasks, finishing an address form or confirming
 * a payment choice. Branches 0, 1, 2 and the fallback return a computed value; the others return
 * Unit. Callers must pass values of the types the chosen variant casts to, or invoke throws
 * ClassCastException.
 */
package app.actions

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import analytics.AddressCompletedEvent
import analytics.AddressEventReporter
import analytics.ReportEventTask
import app.autocomplete.AddressViewModel
import app.autocomplete.CompletionResult
import app.autocomplete.ContactDetails
import app.host.ContainerHost
import app.lambda.HostView
import app.lambda.ReleaseListener
import app.lazylayout.NearestRangeHolder
import app.lazylayout.RangeKeyIndexMap
import app.scroll.ListContent
import app.scroll.ListItemProvider
import app.scroll.ListItemScope
import app.scroll.ScrollableListState
import app.search.ListScrollTask
import checkout.DefaultSelectionHandler
import checkout.SelectionHandler
import checkout.SelectionState
import com.bumptech.glide.d_2
import focus.FocusActions
import focus.FocusController
import focus.FocusTarget
import forms.FieldEntry
import forms.FieldIds
import geometry.PackedOffset
import items.OptionGroup
import items.OptionItem
import kotlin.jvm.internal.Lambda
import layout.Coordinates
import listeners.AttachStateListener
import navigation.NavigationOwner
import payments.PaymentMethodItem
import payments.PostalAddress
import payments.SelectedMethod
import relocation.ViewRequesterNode
import scroll.ContentViewportNode
import tasks.CallbackTask
import tasks.NavigationTask
import tasks.TaskController
import units.DisplayDensity
import units.PackedSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import util.CommonUtils

// One class for several captured lambdas; `variant` selects which body runs.
class DispatchLambda(val first: Any?, val second: Any?, val third: Any?, val variant: Int):Lambda<Any?>(0),() -> Any?{

    /**
     * Reorders its arguments so the list state lands in first and the derived state in second, as
     * variant 1 expects.
     */
    constructor(derived: State<Any?>, listState: ScrollableListState, itemScope: ListItemScope):this(listState, derived, itemScope, 1)

    /**
     * Stores the selection state in second and the payment method in third, matching the casts in
     * variant 11.
     */
    constructor(handler: SelectionHandler, paymentMethod: PaymentMethodItem, selectionState: MutableState<Any?>):this(handler, selectionState, paymentMethod, 11)

    /**
     * State values are read at call time, not at construction, so each call sees the latest
     * values.
     */
    override fun invoke(): Any?{
        when(variant){
            0->{
                // The state holds a function from density to a packed offset; calling it gives the
                // center used below.
                val center = (((second as State<Any?>).value as (Any?) -> Any?)(first as DisplayDensity) as PackedOffset).packedValue
                val current: State<Any?> = third as MutableState<Any?>
                // Only when both the stored offset and the center pass d_2.C0 are they combined;
                // otherwise the result is PackedOffset.UNSPECIFIED.
                val combined = if(d_2.C0((current.value as PackedOffset).packedValue) && d_2.C0(center)) PackedOffset.combine((current.value as PackedOffset).packedValue, center) else PackedOffset.UNSPECIFIED
                return PackedOffset(combined)
            }
            1->{
                val content = (second as State<Any?>).value as ListContent
                val listState = first as ScrollableListState
                // A new key-to-index map is built on every call from the scroll state's nearest
                // range and the current content.
                val keyIndexMap = RangeKeyIndexMap((listState.scrollState.nearestRange as NearestRangeHolder).value as IntRange, content)
                return ListItemProvider(listState, content, third as ListItemScope, keyIndexMap)
            }
            2->{
                val requester = first as ViewRequesterNode
                // Returns null when localRect yields no rectangle; otherwise the rectangle is
                // translated by the negated x and y of the viewport's scroll offset, passed
                // through d_2.W.
                return ViewRequesterNode.localRect(requester, second as Coordinates, third as () -> Any?)?.run{
                    // A zero viewport size means the parent viewport has not been placed yet, so
                    // the check throws IllegalStateException instead of computing an offset.
                    val viewport = requester.parentNode as ContentViewportNode; check(!PackedSize.same(viewport.viewportSize, 0L)){"Expected BringIntoViewRequester to not be used before parents are placed."}
                    val delta = viewport.scrollOffsetFor(viewport.viewportSize, this); translated(d_2.W(-PackedOffset.x(delta), -PackedOffset.y(delta)))
                }
            }
            3->{
                val view = first as HostView
                // Undoes both registrations: the attach-state listener on the view and the release
                // listener kept in the view's holder.
                view.removeOnAttachStateChangeListener(second as AttachStateListener); val listener = third as ReleaseListener; CommonUtils.listenerHolder(view).listeners.remove(listener)
            }
            4->{
                (first as ContainerHost).delegate.attach(second as ViewGroup, third)
            }
            // The haptic tick is played before the selection callback runs.
            5->{
                (first as View).performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                (second as (Any?) -> Any?)(third as OptionItem)
            }
            6->{
                // Focus is cleared first, then the group is handed to the callback.
                FocusActions.clearFocus(first as FocusController); (second as (Any?) -> Any?)(third as OptionGroup)
            }
            // launch returns without waiting, so focus is requested while the scroll task may
            // still be running.
            7->{
                (first as CoroutineScope).launch(block = ListScrollTask(third as ScrollableListState,null)); (second as FocusTarget).requestFocus()
            }
            8->{
                (first as CoroutineScope).launch(block = NavigationTask(second as TaskController, third as NavigationOwner,null))
            }
            // As in variant 8, the task runs in the given scope and this branch returns without
            // waiting for it.
            9->{
                (first as CoroutineScope).launch(block = CallbackTask(second as TaskController, third as () -> Any?,null))
            }
            10->{
                val viewModel = first as AddressViewModel
                val fieldsState = second as State<Any?>; val fieldValues = fieldsState.value as Map<Any?,FieldEntry?>?
                val checkedState = third as State<Any?>; val checked = checkedState.value as Boolean
                // The busy flag is cleared before any field is read.
                viewModel.busyFlag.update(false)
                // A null map leaves every field null; a missing key does the same for one field.
                val name = if(fieldValues!=null) fieldValues[FieldIds.NAME]?.value else null
                val city = if(fieldValues!=null) fieldValues[FieldIds.CITY]?.value else null
                val country = if(fieldValues!=null) fieldValues[FieldIds.COUNTRY]?.value else null
                val line1 = if(fieldValues!=null) fieldValues[FieldIds.LINE1]?.value else null
                val line2 = if(fieldValues!=null) fieldValues[FieldIds.LINE2]?.value else null
                val postalCode = if(fieldValues!=null) fieldValues[FieldIds.POSTAL_CODE]?.value else null
                val stateName = if(fieldValues!=null) fieldValues[FieldIds.STATE]?.value else null
                val phone = if(fieldValues!=null) fieldValues[FieldIds.PHONE]?.value else null
                val address = PostalAddress(city,country,line1,line2,postalCode,stateName)
                val details = ContactDetails(name,address,phone,checked)
                // Analytics are sent only when a country was entered; the result below is
                // delivered either way.
                if(country!=null){
                    // Counts as autocompleted when the address already held in the flow has a
                    // first line.
                    val previous = viewModel.addressFlow.value as ContactDetails?; val autocompleted = previous?.address?.line1!=null
                    // Null fields on either side are compared as empty strings when the edit
                    // distance is summed.
                    val latest = viewModel.addressFlow.value as ContactDetails?
                    val previousAddress = latest?.address
                    // total number of edits between the entered address and the previous one
                    val editDistance = CommonUtils.editDistance(city?:"", previousAddress?.city?:"")+CommonUtils.editDistance(country, previousAddress?.country?:"")+CommonUtils.editDistance(line1?:"", previousAddress?.line1?:"")+CommonUtils.editDistance(line2?:"", previousAddress?.line2?:"")+CommonUtils.editDistance(postalCode?:"", previousAddress?.postalCode?:"")+CommonUtils.editDistance(stateName?:"", previousAddress?.state?:"")
                    val reporter = viewModel.eventReporter as AddressEventReporter; val event = AddressCompletedEvent(editDistance,country,autocompleted)
                    // The report runs in a fresh scope on the reporter's work context, so it is
                    // not tied to the caller's scope.
                    CoroutineScope(reporter.workContext).launch(block = ReportEventTask(reporter,event,null))
                }
                val result = CompletionResult(details)
                val navigator = viewModel.navigator
                // Nothing is delivered when the navigator has no onResult callback.
                navigator.onResult?.invoke(result)
            }
            11->{
                val selection = (second as State<Any?>).value as SelectionState
                // A locked selection makes the call a no-op.
                if(!selection.locked){
                    val handler = first as SelectionHandler; val paymentMethod = third as PaymentMethodItem
                    val selected = SelectedMethod(paymentMethod.method,null,false,null,14)
                    val navigator = (handler as DefaultSelectionHandler).flowNavigator
                    // The method is selected first and the flow is closed afterwards.
                    navigator.select(selected); navigator.close()
                }
            }
            else->{
                // Any variant above 11 lands here: first is called with the current values of two
                // StateFlows, and its result is returned.
                return (first as (Any?, Any?) -> Any?)((second as StateFlow<Any?>).value,(third as StateFlow<Any?>).value)
            }
        }; return Unit
    }
}
