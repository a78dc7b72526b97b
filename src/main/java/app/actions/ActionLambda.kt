/*
 * Packs many unrelated zero-argument callbacks into one class: kind picks a branch, and target and
 * payload carry that branch's two captured values, cast to whatever the branch expects. invoke is
 * the single entry point. It computes and returns a value for kinds 1, 2, 4, 5, 17, 24 and 26. It
 * passes kinds 21 to 23 to handleEvent, sends every other kind to runAction, and returns Unit for
 * those. No state is kept between calls except through the captured objects, so pairing a kind
 * with the wrong target or payload fails at that branch's first cast.
 */
package app.actions

import adapters.CallbackAdapter
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.LayoutNode
import androidx.core.util.Consumer
import androidx.lifecycle.viewModelScope
import callbacks.DeferredAction
import com.payment.paymentsdk.creditcard.view.cardform.view.CardForm
import com.payment.paymentsdk.creditcard.view.customs.ExpandableShippingInfo
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import drawing.CallbackHolder
import drawing.CallbackScope
import errors.ConnectionFailures
import events.EventCutter
import events.EventCutterImpl
import focus.FocusTargetEntry
import formatting.RouteFormat
import geometry.Bounds
import geometry.Point
import graphics.DrawCanvas
import input.FieldValue
import input.ImeActionValue
import input.ImeSettings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.launch
import layout.LayoutLocals
import logging.ConsoleLogger
import modifier.ChainNode
import navhost.HostNavigatorState
import navigation.BackStackEntry
import navigation.HostController
import navigation.NavigationController
import network.ApiConnection
import network.ApiRequest
import network.ConnectionSetup
import network.NetworkClient
import nodes.AheadCoordinator
import nodes.AheadPlacement
import nodes.ChildActions
import nodes.DelegateHolderNode
import nodes.DrawingCoordinator
import nodes.MainPlacement
import nodes.NodeFunctions
import nodes.SemanticsContributor
import pager.PageLayout
import pager.PageLayoutImpl
import pager.PagerScrollInfo
import panes.PaneDestinations
import panes.PaneRoute
import platform.AccessibilityBridge
import platform.ComposeHostView
import platform.ComposeViewBase
import platform.DetachListener
import platform.ScrollEventCompat
import platform.ScrollObservation
import positioning.PositionedNode
import prefs.StoreSpec
import routes.RouteHost
import selection.FieldSelectionManager
import semantics.SemanticsSettings
import sheet.NativeSheetViewModel
import sheet.PaneChangeTask
import sheet.SheetClosed
import sheet.SheetState
import sizes.SizeConversions
import storage.StorageFiles
import text.TextSpan
import textfield.FieldState
import textfield.Handle
import textfield.WrappedAction
import textlayout.LayoutMath
import transitions.TransitionEffect
import units.PackedSize
import vectors.GrowableVector
import viewhost.HostedViewHolder
import windowinfo.LayoutTracker

/**
 * Several small lambdas merged into one class; [kind] selects the body that runs.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind 9 action: the object reference becomes target and receives the collected
     * semantics settings, while the layout node becomes payload and supplies the chain that is
     * walked.
     */
    constructor(node: LayoutNode, ref: Ref.ObjectRef<Any?>) : this(9, ref, node)

    /**
     * Handles kinds 21 and 22; any other kind reaching here, which from invoke can only be 23,
     * submits the card form through the fragment's static pay call.
     */
    fun handleEvent() {
        when (kind) {
            // Toggles the shipping section: only VISIBLE counts as open and collapses it, while
            // INVISIBLE and GONE both expand it. A missing delegate throws the same exception a
            // read of an unset lateinit property would.
            21 -> {
                val visibility = (target as LinearLayout).visibility
                val info = payload as ExpandableShippingInfo
                if (visibility == View.VISIBLE) {
                    val delegate = ExpandableShippingInfo.delegateOf(info)
                        ?: throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
                    delegate.collapse()
                } else {
                    val delegate = ExpandableShippingInfo.delegateOf(info)
                        ?: throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
                    delegate.expand()
                }
            }

            // The captured callback runs first, so its effects are in place before the edit text
            // and the value 1000L are passed to the helper.
            22 -> {
                (target as Function0<*>).invoke()
                com.payment.paymentsdk.helper.extensions.c_2.a(payload as EditText, 1000L)
            }

            else -> com.payment.paymentsdk.creditcard.view.CreditCardFragment.pay(
                target as com.payment.paymentsdk.creditcard.view.CreditCardFragment,
                payload as CardForm
            )
        }
    }

    /**
     * Returns the computed value for value-producing kinds; side-effect kinds return Unit so every
     * call still satisfies Function0.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Gives the page position as a float. Example: not pending, current page 3 and raw
            // offset 25000 give 3 + 25000 / 100000 = 3.25. While layout is pending, the page value
            // read from the supplied layout is used instead, with a fixed base of 1.
            1 -> {
                val layout = (target as Function0<*>).invoke() as PageLayout
                val info = payload as PagerScrollInfo
                val offset: Float
                val base: Float
                if (info.state.isLayoutPending()) {
                    offset = (layout as PageLayoutImpl).pageValue()
                    base = 1.0f
                } else {
                    val state = info.state
                    base = state.position.currentPage().toFloat()
                    offset = state.rawOffset() / 100000.0f
                }
                offset + base
            }

            // A non-null target is returned as is. Otherwise bounds are built from Point.ZERO and
            // the size converted from the node's coordinates, and the result is null when the node
            // has no coordinates.
            2 -> {
                var bounds = target as Bounds?
                if (bounds == null) {
                    val coordinates = (payload as PositionedNode).layoutCoordinates()
                    bounds = if (coordinates != null) {
                        val size = SizeConversions.toSize(coordinates.size())
                        com.bumptech.glide.e_2.d0(Point.ZERO, size)
                    } else {
                        null
                    }
                }
                bounds
            }

            // Wraps the configured IME action in an ImeActionValue, passes it to the field's
            // handler and returns true unconditionally.
            4 -> {
                val onAction = (target as FieldState).onImeAction
                val imeAction = (payload as ImeSettings).imeAction
                onAction.invoke(ImeActionValue(imeAction))
                true
            }

            // Computes the point for the handle being dragged. The labelled run block lets every
            // missing piece (empty text, no dragging handle, layout, text, coordinates or drag
            // position) exit early with Point.UNSPECIFIED, which is then wrapped in a Point like
            // any other result.
            5 -> {
                val manager = target as FieldSelectionManager
                val containerSize = ((payload as MutableState<*>).value as PackedSize).packed
                val position = run position@{
                    if (manager.fieldValue().styledText.text.length == 0) {
                        return@position Point.UNSPECIFIED
                    }
                    // The selection is packed into one Long with the start in the high 32 bits and
                    // the end in the low 32 bits. Example: start 2 and end 7 are stored as (2 shl
                    // 32) or 7, so shr 32 yields 2 and the mask yields 7. The cursor and the start
                    // handle both follow the start.
                    val selectionEdge = when (manager.draggingHandle.value as Handle?) {
                        null -> return@position Point.UNSPECIFIED
                        Handle.CURSOR, Handle.SELECTION_START -> manager.fieldValue().selection shr 32
                        Handle.SELECTION_END -> manager.fieldValue().selection and 0xffffffffL
                    }
                    var offset = manager.offsetMapping.toTransformed(selectionEdge.toInt())
                    val layout = manager.fieldState?.layoutResult()?.value
                        ?: return@position Point.UNSPECIFIED
                    val text = manager.fieldState?.textHolder?.text
                        ?: return@position Point.UNSPECIFIED
                    // The transformed offset is clamped to the last valid index, so an offset
                    // equal to the text length uses the last character's bounding box.
                    offset = offset.coerceIn(0..text.text.length - 1)
                    val center = layout.boundingBox(offset).center()
                    val state = manager.fieldState ?: return@position Point.UNSPECIFIED
                    val decoration = state.decorationCoordinates ?: return@position Point.UNSPECIFIED
                    val inner = state.layoutResult()?.innerCoordinates ?: return@position Point.UNSPECIFIED
                    val dragPosition = manager.dragPosition.value as Point?
                        ?: return@position Point.UNSPECIFIED
                    // The drag position is converted from decoration coordinates into inner text
                    // coordinates so its x can be compared with the line's horizontal positions.
                    val dragX = Point.x(inner.localPositionOf(decoration, dragPosition.packed))
                    val line = layout.lineForOffset(offset)
                    val lineStart = layout.lineStart(line)
                    val lineEnd = layout.lineEnd(line, true)
                    // reversed is true when the packed start lies past the end, and both
                    // horizontal position lookups use it.
                    val reversed = (manager.fieldValue().selection shr 32).toInt() >
                        (manager.fieldValue().selection and 0xffffffffL).toInt()
                    val startX = LayoutMath.horizontalPosition(layout, lineStart, true, reversed)
                    val endX = LayoutMath.horizontalPosition(layout, lineEnd, false, reversed)
                    // clampedX stays within the line's x range whichever edge is larger. Example:
                    // a line spanning 40 to 200 with the drag at 260 clamps to 200, a distance of
                    // 60.
                    val clampedX = dragX.coerceIn(minOf(startX, endX), maxOf(startX, endX))
                    // Too far from the line horizontally: no position
                    if (abs(dragX - clampedX) > (containerSize shr 32).toInt() / 2) {
                        // The limit is half the high half of the packed container size. Example: a
                        // value of 300 allows a distance of 150, so 60 keeps the position and 160
                        // returns UNSPECIFIED.
                        return@position Point.UNSPECIFIED
                    }
                    // The result goes back into decoration coordinates, built from clampedX and
                    // the y of the character box's center, so the point stays on the current line.
                    decoration.localPositionOf(inner, com.bumptech.glide.d_2.W(clampedX, Point.y(center)))
                }
                Point(position)
            }

            17 -> {
                val context = target as Context
                // Resolves the storage file for the spec's name within the given context.
                StorageFiles.fileFor(context, (payload as StoreSpec).name)
            }

            // These kinds only have side effects, which run in handleEvent.
            21, 22, 23 -> {
                handleEvent()
                Unit
            }

            24 -> {
                val client = target as NetworkClient
                val request = payload as ApiRequest
                // The connection is opened for the request URL and the default setup is applied to
                // it before it is wrapped; the request URL is read a second time for error
                // reporting.
                val connection = URL(request.url()).openConnection() as HttpURLConnection
                ConnectionSetup.DEFAULT.invoke(connection, request)
                val apiConnection = ApiConnection(connection)
                val url = request.url()
                val logger = client.logger
                // A successful response is logged as text and returned. On any failure the error
                // is logged, then an IOException is converted through ConnectionFailures together
                // with the URL and thrown; any other error is rethrown unchanged, so no fallback
                // value is ever returned.
                runCatching {
                    apiConnection.response().also { (logger as ConsoleLogger).info(it.toString()) }
                }.getOrElse { error ->
                    (logger as ConsoleLogger).error("Exception while making Stripe API request", error)
                    throw if (error is IOException) ConnectionFailures.fromIo(error, url) else error
                }
            }

            26 -> {
                // Each name is wrapped in braces, so id becomes {id}; the list and the pane's
                // route go to RouteFormat.fill, and its result is returned.
                val placeholders = (target as List<String>).map { "{$it}" }
                RouteFormat.fill((payload as PaneRoute).route, placeholders)
            }

            else -> {
                // All remaining kinds produce side effects through runAction.
                runAction()
                Unit
            }
        }
    }

    /**
     * Runs the side-effect kinds. Any kind without a branch here or in invoke, such as 8, falls
     * through to the throttled event at the end.
     */
    fun runAction() {
        when (kind) {
            // Reads LayoutLocals.CURRENT through the node and stores it in the captured reference,
            // where the caller reads it after the call.
            0 -> (target as Ref.ObjectRef<Any?>).element =
                NodeFunctions.readLocal(payload as LocalValueNode, LayoutLocals.CURRENT)

            // Writes the new value only when the selection or the composition differs from the
            // held value, so an equal value causes no state write. An unchanged selection with a
            // changed composition still writes.
            3 -> {
                val newValue = target as FieldValue
                val selection = newValue.selection
                val holder = payload as MutableState<Any?>
                if (TextSpan.equalsPacked(selection, (holder.value as FieldValue).selection)) {
                    val composition = (holder.value as FieldValue).composition
                    if (newValue.composition == composition) {
                        return
                    }
                }
                holder.value = newValue
            }

            // Invokes the holder's draw callback with the given scope.
            6 -> (target as CallbackHolder).onDraw.invoke(payload as CallbackScope)

            // Stores the focus target's properties in the captured reference for the caller.
            7 -> (target as Ref.ObjectRef<Any?>).element = (payload as FocusTargetEntry).properties()

            // Feeds every semantics contributor in the node's chain into the settings held by ref.
            // The tail's aggregate bits are checked first, so the whole walk is skipped when they
            // lack bit 8.
            9 -> {
                val chain = (payload as LayoutNode).w
                val ref = target as Ref.ObjectRef<Any?>
                // Bit 8 marks nodes that contribute semantics
                if ((chain.tail.aggregateKindSet and 8) != 0) {
                    // The outer loop moves head along next links, and each qualifying head starts
                    // an inner walk that also descends into delegates.
                    var head: ChainNode? = chain.head
                    while (head != null) {
                        if ((head.kindSet and 8) != 0) {
                            var node: ChainNode? = head
                            var stack: GrowableVector<ChainNode>? = null
                            while (node != null) {
                                if (node is SemanticsContributor) {
                                    // A clearing node replaces ref.element with fresh settings,
                                    // so anything gathered from earlier nodes is discarded.
                                    if (node.clearsDescendants()) {
                                        val settings = SemanticsSettings()
                                        ref.element = settings
                                        settings.clearing = true
                                    }
                                    // Merging casts the current element, so a settings object must
                                    // already be in ref.element.
                                    if (node.mergesDescendants()) {
                                        (ref.element as SemanticsSettings).merging = true
                                    }
                                    node.applyTo(ref.element as SemanticsSettings)
                                } else if ((node.kindSet and 8) != 0 && node is DelegateHolderNode) {
                                    // If a holder has exactly one delegate with the bit, the walk
                                    // continues straight into it. If it has two or more, all of
                                    // them go on a stack created on first need with room for 16,
                                    // including the first one already chosen. Example: with
                                    // delegates A and B, A is taken, then B arrives, so A and B
                                    // are pushed and node becomes null.
                                    var delegate = node.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableVector()
                                                    stack.content = arrayOfNulls(16)
                                                    stack.size = 0
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.nextDelegate
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node is popped from the stack, and the inner walk ends
                                // once pop yields null.
                                node = NodeFunctions.pop(stack)
                            }
                        }
                        head = head.next
                    }
                }
            }

            // Ahead placement saves each child's order and resets it to Int.MAX_VALUE before
            // placing. A child that the measure result does not place keeps MAX_VALUE and can then
            // be detected.
            10 -> {
                val pass = target as AheadPlacement
                val state = pass.layoutState
                // Orders handed out during this placement restart from 0.
                state.nextAheadOrder = 0
                val children = state.node.w()
                val count = children.size
                if (count > 0) {
                    val items = children.content
                    var index = 0
                    do {
                        val child = (items[index] as LayoutNode).X.aheadPass!!
                        child.previousOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < count)
                }
                // The owner notifications bracket the work: the start notice comes before
                // placement and the end notice after the comparison.
                pass.forEachOwner(ChildActions.AHEAD_START)
                (payload as AheadCoordinator).measureResult().placeChildren()
                val placed = pass.layoutState.node.w()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val items = placed.content
                    var index = 0
                    do {
                        val child = (items[index] as LayoutNode).X.aheadPass!!
                        val previous = child.previousOrder
                        val current = child.placeOrder
                        // Only a child that was placed last time and is not placed now is marked.
                        // Example: previous 0 and current MAX_VALUE is marked, while MAX_VALUE
                        // both times is left alone.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                pass.forEachOwner(ChildActions.AHEAD_END)
            }

            // Main placement repeats the reset, place and compare steps of the ahead pass, using
            // each child's main pass and placing through the payload node's inner coordinator.
            11 -> {
                val pass = target as MainPlacement
                val state = pass.layoutState
                state.nextPlaceOrder = 0
                val children = state.node.w()
                val count = children.size
                if (count > 0) {
                    val items = children.content
                    var index = 0
                    do {
                        val child = (items[index] as LayoutNode).X.mainPass
                        child.previousOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < count)
                }
                pass.forEachOwner(ChildActions.PLACE_START)
                (payload as LayoutNode).w.innerCoordinator.measureResult().placeChildren()
                val parent = pass.layoutState.node
                val placed = parent.w()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val items = placed.content
                    var index = 0
                    do {
                        val child = items[index] as LayoutNode
                        // Any change in order, not only becoming unplaced, calls J and then z on
                        // the parent. Only a child left at Int.MAX_VALUE is also marked not
                        // placed.
                        if (child.X.mainPass.previousOrder != child.u()) {
                            parent.J()
                            parent.z()
                            if (child.u() == Int.MAX_VALUE) {
                                child.X.mainPass.markNotPlaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                pass.forEachOwner(ChildActions.PLACE_END)
            }

            // Draws the coordinator's content onto the given canvas.
            12 -> (target as DrawingCoordinator).drawContent(payload as DrawCanvas)

            // Detaches the hosted view: it is removed from the group without requesting layout,
            // then dropped from both lookup maps, where the node removed from the holder map is
            // the key removed from the other map. Finally its accessibility importance is reset to
            // auto.
            13 -> {
                val hostView = target as ComposeHostView
                val group: ViewGroup = hostView.`getAndroidViewsHandler$ui_release`()
                val holder = payload as HostedViewHolder
                group.removeViewInLayout(holder)
                val layoutNodeToHolder = hostView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val node = hostView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(node)
                holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }

            // Reports scrolling to accessibility by measuring each axis against the last stored
            // value, and sends events only when either axis moved.
            14 -> {
                val listener = target as ScrollObservation
                val axisX = listener.horizontalScrollAxisRange
                val axisY = listener.verticalScrollAxisRange
                val oldX = listener.oldXValue
                val oldY = listener.oldYValue
                var deltaX = 0.0f
                var deltaY = 0.0f
                // An axis with no range or no stored value yet contributes zero delta, so the
                // first run after setup reports no movement for that axis.
                if (axisX != null && oldX != null) {
                    deltaX =
                        (axisX.currentValue.invoke() as Number).toFloat() - oldX
                }
                if (axisY != null && oldY != null) {
                    deltaY =
                        (axisY.currentValue.invoke() as Number).toFloat() - oldY
                }

                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val bridge = payload as AccessibilityBridge
                    val virtualId = bridge.toVirtualId(listener.nodeId)
                    // The subtree content change is sent before the scroll event for the same
                    // virtual node.
                    AccessibilityBridge.sendEventForNode(
                        bridge,
                        virtualId,
                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                        AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE,
                        8
                    )
                    // The scroll event carries each present axis's current and maximum values,
                    // truncated from Float to Int. Deltas are attached only on API 28 or later.
                    val scrollEvent = bridge.createEvent(virtualId, AccessibilityEvent.TYPE_VIEW_SCROLLED)
                    if (axisX != null) {
                        scrollEvent.scrollX = (axisX.currentValue.invoke() as Number).toFloat().toInt()
                        scrollEvent.maxScrollX =
                            (axisX.maxValue.invoke() as Number).toFloat().toInt()
                    }
                    if (axisY != null) {
                        scrollEvent.scrollY = (axisY.currentValue.invoke() as Number).toFloat().toInt()
                        scrollEvent.maxScrollY =
                            (axisY.maxValue.invoke() as Number).toFloat().toInt()
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ScrollEventCompat.setScrollDelta(scrollEvent, deltaX.toInt(), deltaY.toInt())
                    }
                    bridge.sendEvent(scrollEvent)
                }
                // Current values are stored after the events, so the next run measures from here:
                // x into oldXValue and y into oldYValue.
                if (axisX != null) {
                    // Stored values are refreshed even when no event was sent, so the next delta
                    // is measured from now.
                    listener.oldXValue = axisX.currentValue.invoke() as Float
                }
                if (axisY != null) {
                    listener.oldYValue = axisY.currentValue.invoke() as Float
                }
            }

            // Unregisters the attach-state listener from the view.
            15 -> (target as ComposeViewBase).removeOnAttachStateChangeListener(payload as DetachListener)

            // Unregisters the observer from the lifecycle.
            16 -> (target as androidx.lifecycle.Lifecycle).removeObserver(payload as androidx.lifecycle.LifecycleObserver)

            // Logs only when verbose FragmentManager logging is enabled, then starts the animation
            // back to the start, passing a kind 21 DeferredAction built from the effect and the
            // container.
            18 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val effect = target as TransitionEffect
                val support = effect.transitionImpl
                val transition = effect.transition!!
                val container = payload as ViewGroup
                support.animateToStart(DeferredAction(21, effect, container), transition)
            }

            // Pops the given entry from the navigator state, passing false as the second argument.
            19 -> (target as HostNavigatorState).pop(payload as BackStackEntry, false)

            // Removes the consumer from the tracker's callback adapter.
            20 -> ((target as LayoutTracker).callbackAdapter as CallbackAdapter)
                .removeListener(payload as Consumer<Any?>)

            // Runs the callback unless the state is SheetClosed; a null state also runs it,
            // because null is not SheetClosed.
            25 -> {
                if ((target as SheetState?) !is SheetClosed) {
                    (payload as Function0<*>).invoke()
                }
            }

            // Pops the entry currently held in the state, so a null entry throws at the !! before
            // anything is popped.
            27 -> {
                val entries = (target as RouteHost).navigatorState()
                val entry = (payload as State<*>).value as BackStackEntry?
                entries.pop(entry!!, false)
            }

            // Handles back navigation for the native sheet. The current destination's pane, or
            // null when there is no destination, is handed to a PaneChangeTask launched in the
            // view model's scope. The back stack is then popped, and if popBackStack returns false
            // the sheet is closed with defaults.
            28 -> {
                val activity = target as FinancialConnectionsSheetNativeActivity
                val viewModel = activity.x()
                val controller: NavigationController = payload as HostController
                val destination = controller.currentDestination()
                val pane: Pane? = if (destination != null) PaneDestinations.paneOf(destination) else null
                viewModel.viewModelScope.launch(
                    block = PaneChangeTask(pane, viewModel, null)
                )
                if (!controller.popBackStack()) {
                    NativeSheetViewModel.closeWithDefaults(activity.x(), null, null, 1)
                }
            }

            else -> {
                // Throttles repeated events. The action runs only if 500 ms have passed since the
                // last call, but the timestamp is updated on every call, so rapid calls keep
                // suppressing it. Example: after a run at 0, calls at 300 and 700 are both
                // suppressed (300 and 400 ms apart), while a call at 1300 runs.
                val cutter = target as EventCutter
                val action = payload as Function0<*>
                val wrapped = WrappedAction(action, 11)
                val impl = cutter as EventCutterImpl
                // Runs the action only if at least 500 ms passed since the previous event
                if (System.currentTimeMillis() - impl.lastEventTimeMs >= 500L) {
                    wrapped.invoke()
                }
                impl.lastEventTimeMs = System.currentTimeMillis()
            }
        }
    }
}
