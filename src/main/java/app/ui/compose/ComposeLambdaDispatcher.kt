/*
 * Runs many small callbacks through one class: the slot number given at construction picks a
 * branch, and the two captured values, payload and extra, are cast to whatever that branch needs.
 * invoke handles slots 0, 1, 3 and 27 directly as plain callbacks for pointer input, scrolling,
 * lazy measurement and form value updates. Every other slot is passed to content, which treats the
 * two arguments as a composer and changed flags. content applies one shared skip check, then emits
 * its UI, remembers derived callbacks in the composer's slot table, or builds a layout node by
 * hand in slots 7 and 14. A captured value of the wrong type fails at its cast with a
 * ClassCastException.
 */
package app.ui.compose

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import animation.AnimatedScope
import animation.ForwardingCallback
import animation.ScopeCallback
import arrangement.ColumnContentScope
import buttons.PrimaryStyle
import buttons.SecondaryStyle
import buttons.SheetButtons
import callbacks.WrappedCallback
import com.perzsi.mostowfast.R
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import composition.LambdaFactory
import customer.AddMethodState
import customer.SheetViewState
import customer.ViewActionHandler
import cvc.CvcViewModel
import cvc.CvcViewState
import cvc.ViewActionRef
import defaults.FormDefaults
import editing.EditRules
import errors.ComposeErrors
import financial.SheetContent
import financial.SheetHostViewModel
import financial.ViewModelFunctionRef
import focus.FocusHandle
import formfields.FieldKeys
import formfields.FormElement
import formfields.FormState
import formfields.LabeledField
import forms.ClearFocusCallback
import graphics.BlendFilterApi29
import graphics.ColorValue
import graphics.ComposeHelpers
import graphics.WrappedColorFilter
import images.Painters
import input.PointerChange
import itemui.LazyItemContent
import labels.ButtonLabels
import layout.ColumnPolicies
import layout.MeasureOutcome
import layout.SlotState
import layout.SpacedArrangement
import layout.SubcomposeScope
import lazy.CachedItemContent
import lazy.ItemContentFactory
import lazy.LazyMeasureScope
import material.ShapeLocals
import material.ShapeSet
import material.TextContent
import material.Texts
import navback.BackHandlers
import navcompose.ComposeDestination
import navcompose.DialogDestination
import navigation.BackStackEntry
import node.IndexedCallback
import node.UiNodeFactories
import painting.ImagePainter
import popup.ContentLambda
import popup.LayoutCallback
import popup.PopupMeasurePolicy
import popup.PopupSemantics
import popup.PopupView
import provider.KeyedItemProvider
import runtime.Effects
import screens.SheetUi
import semantics.SemanticsModifiers
import sheetmodel.SheetModel
import sheets.SheetComposables
import sheetscreens.ManageScreen
import sheetscreens.SelectScreen
import sheetscreens.SheetScreen
import sheetui.SheetContentState
import sheetui.TopBarAction
import sheetui.TopBarState
import strings.Strings
import styles.MaterialTheming
import styles.Typographies
import support.Updaters
import text.RangeHolder
import textinline.InlineChildren
import theme.SheetColors
import theme.ThemeLocals
import topbar.TopBars
import typography.TextRoles
import typography.TextStyles
import ui.Alignments
import velocity.VelocityTrack
import widgets.IconViews
import widgets.Widgets
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Two-argument function object whose behaviour is fixed by slotId; payload and extra are the
 * captured values each branch reads, and their types differ from slot to slot.
 */
class ComposeLambdaDispatcher(val slotId: Int, val payload: Any?, val extra: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Composable bodies shared by the slots that take (composer, changed flags).
    fun content(composer: Composer, changedFlags: Int) {
        // Sentinel the composer returns for a slot that has never been written; the remember
        // blocks below compare against it to detect the first composition.
        val empty = Composer.Empty
        // Modifier companion, used as the empty start of every modifier chain built below.
        val modifierRoot = Modifier
        // Skip when the parameters are unchanged and the composer allows skipping.
        if ((changedFlags and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (slotId) {
            // keyed lazy item, re-resolving its index when the key moved
            2 -> {
                val factory = payload as ItemContentFactory
                val itemProvider = factory.itemProviderFactory.invoke() as KeyedItemProvider
                val cached = extra as CachedItemContent
                var index = cached.lastKnownIndex
                val key = cached.key
                // The count test comes first, so getKey is never asked for an index past the end.
                if (index >= itemProvider.itemCount() || itemProvider.getKey(index) != key) {
                    index = itemProvider.keyIndexMap.getIndex(key)
                    if (index != -1) {
                        cached.lastKnownIndex = index
                    }
                }
                val active = index != -1
                val composerImpl = composer as ComposerImpl
                // The group is keyed by whether the item is active, and changed(active) records
                // whether that flag flipped since the last composition.
                composerImpl.startReusableGroup(active)
                val activeChanged = composerImpl.changed(active)
                if (active) {
                    LazyItemContent.skippableItem(itemProvider, factory.stateHolder, index, cached.key, composer, 0)
                } else {
                    // When the key is gone, the group's earlier content is deactivated instead of
                    // composed, and the composer is told whether this is a new transition.
                    composerImpl.deactivateToEndGroup(activeChanged)
                }
                composerImpl.endReusableGroup()
                // The effect is keyed by the item key, so it is disposed and started again only
                // when the key itself changes, not when the index moves.
                Effects.disposableEffect(key, ScopeCallback(cached, 13), composer)
            }

            4 -> {
                val inlineContent = payload as (Any?, Any?, Any?, Any?) -> Any?
                val holder = extra as RangeHolder
                // The stored range supplies the first two arguments, followed by the composer and
                // zero changed flags.
                inlineContent(holder.range.first, holder.range.second, composer, 0)
            }

            5 -> {
                InlineChildren.render(payload as AnnotatedString, extra as Map<*, *>, composer, 64, 0)
            }

            6 -> {
                // Reading the State value during composition makes this slot recompose when the
                // active flag changes.
                val active = (payload as SlotState).active.value as Boolean
                val slotContent = extra as (Composer, Int) -> Unit
                val composerImpl = composer as ComposerImpl
                // This is the same reusable-group pattern as the keyed lazy item, driven here by
                // the slot's own active flag.
                composerImpl.startReusableGroup(active)
                val activeChanged = composerImpl.changed(active)
                if (active) {
                    slotContent(composer, 0)
                } else {
                    composerImpl.deactivateToEndGroup(activeChanged)
                }
                composerImpl.endReusableGroup()
            }

            // popup layout node, hidden until its position can be calculated
            7 -> {
                val semanticsModifier = SemanticsModifiers.semantics(modifierRoot, false, PopupSemantics.properties)
                val popupView = payload as PopupView
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.n(semanticsModifier, LayoutCallback(popupView, 1)),
                    if (popupView.canCalculatePosition) 1.0f else 0.0f
                )
                val contentState = extra as State<*>
                // The content is wrapped as a composable lambda under a fixed key, so its identity
                // stays stable across recompositions.
                val popupContent = LambdaFactory.composableLambda(composer, 606497925, ContentLambda(contentState, 2))
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1406149896)
                val measurePolicy = PopupMeasurePolicy.instance
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeFactories.constructor
                // The modifier is materialized against this composer and rendered into the node
                // after the node's own properties are set.
                val materializer = androidx.compose.ui.layout.a_2.l(modifier)
                // Node creation needs the node Applier. Any other applier reports the error and
                // throws before a node is started.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // Order matters: the node is started, then either created on first insertion or
                // reused on recomposition, before any Updaters write to it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and composition locals are written on every pass, and
                // Updaters decides whether the node needs the new value.
                Updaters.set(composer, measurePolicy, UiNodeFactories.setMeasurePolicy)
                Updaters.set(composer, localMap, UiNodeFactories.setLocals)
                val setKeyHash = UiNodeFactories.setCompositeKeyHash
                // The compound key hash is written only on insertion or when the remembered hash
                // differs, which avoids a node update on an unchanged recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materializer.render(SkippableUpdater(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                popupContent.invoke(composer, 6)
                // This closes the groups opened above for the node and its content.
                ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false)
            }

            8 -> {
                (payload as DialogDestination).content.invoke(extra as BackStackEntry, composer, 8)
            }

            9 -> {
                val entry = payload as BackStackEntry
                val destination = entry.destination as ComposeDestination
                // The destination is cast to ComposeDestination, so an entry of any other
                // destination kind throws at this cast.
                destination.content.invoke(extra as AnimatedScope, entry, composer, 72)
            }

            10 -> {
                // The state is read from the State holder on each composition, so a new
                // SheetViewState recomposes this slot.
                val state = (extra as State<*>).value as SheetViewState
                val activity = payload as CustomerSheetActivity
                val viewModel = activity.w()
                val onAction = ViewActionHandler(viewModel, 0)
                val secondViewModel = activity.w()
                // Both action handlers wrap the activity's view model, one with index 0 and one
                // with index 1.
                SheetComposables.customerSheet(state, false, null, onAction, ViewActionHandler(secondViewModel, 1), composer, 8, 6)
            }

            11 -> {
                val state = payload as AddMethodState
                val enabled = state.enabled
                val paymentMethodOptions = state.paymentMethodOptions
                val selectedCode = state.selectedCode
                val formElements = state.formElements
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1770912124)
                val onAction = extra as (Any?) -> Any?
                val actionChanged = composerImpl.changed(onAction)
                // The callback is rebuilt only when onAction changed or on first composition, so
                // later passes hand the same instance to the form.
                var firstCallback = composerImpl.rememberedValue()
                if (actionChanged || firstCallback === empty) {
                    firstCallback = ForwardingCallback(16, onAction)
                    composerImpl.updateRememberedValue(firstCallback)
                }
                val onFormChange = firstCallback as (Any?) -> Any?
                composerImpl.endGroup(false)
                val formDefaults = FormDefaults.instance
                val formArguments = state.formArguments
                val bankFormArguments = state.bankFormArguments
                // The second callback gets its own replaceable group and slot, so it is remembered
                // separately from the first even though both wrap the same onAction.
                composerImpl.startReplaceableGroup(-1770911770)
                val actionChangedAgain = composerImpl.changed(onAction)
                var secondCallback = composerImpl.rememberedValue()
                if (actionChangedAgain || secondCallback === empty) {
                    secondCallback = ForwardingCallback(17, onAction)
                    composerImpl.updateRememberedValue(secondCallback)
                }
                val onBankChange = secondCallback as (Any?) -> Any?
                composerImpl.endGroup(false)
                SheetUi.paymentMethodForm(
                    enabled, paymentMethodOptions, selectedCode, formElements, null, null,
                    onFormChange, formDefaults, formArguments, bankFormArguments, onBankChange,
                    null, null, composerImpl, 1220767808, 0, 6144
                )
            }

            // sheet top bar built from the current view state
            12 -> {
                val state = payload as SheetViewState
                val isLiveMode = state.isLiveMode()
                val isProcessing = state.isProcessing()
                val isEditing = state.isEditing()
                val canEdit = EditRules.canEdit(state.removalAllowed(), state.savedMethods(), state.updateAllowed())
                val screen = state.screen
                // Worked case: a SelectScreen that cannot go back, with editing allowed and not
                // yet in edit mode, gets the close icon and close description, shows the edit
                // action and uses the edit label. The same state while editing shows the done
                // label instead.
                val canGoBack = screen.canNavigateBack()
                val icon = if (canGoBack) R.drawable.stripe_ic_paymentsheet_back else R.drawable.stripe_ic_paymentsheet_close
                val contentDescription = if (canGoBack) R.string.stripe_back else R.string.stripe_paymentsheet_close
                val editLabel = if (isEditing) R.string.stripe_done else R.string.stripe_edit
                val showEdit = (screen is SelectScreen || screen is ManageScreen) && canEdit
                // Live mode and processing are passed inverted, so a processing state disables the
                // last flag.
                val topBar = TopBarState(icon, contentDescription, !isLiveMode, showEdit, editLabel, !isProcessing)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1759560835)
                val onAction = extra as (Any?) -> Any?
                val actionChanged = composerImpl.changed(onAction)
                var backCallback = composerImpl.rememberedValue()
                // The back and edit callbacks are remembered in two groups keyed on onAction, so
                // the top bar receives stable instances until the handler changes.
                if (actionChanged || backCallback === empty) {
                    backCallback = IndexedCallback(4, onAction)
                    composerImpl.updateRememberedValue(backCallback)
                }
                val onBack = backCallback as () -> Any?
                composerImpl.endGroup(false)
                composerImpl.startReplaceableGroup(1759561011)
                val actionChangedAgain = composerImpl.changed(onAction)
                var editCallback = composerImpl.rememberedValue()
                if (actionChangedAgain || editCallback === empty) {
                    editCallback = IndexedCallback(5, onAction)
                    composerImpl.updateRememberedValue(editCallback)
                }
                val onEdit = editCallback as () -> Any?
                composerImpl.endGroup(false)
                TopBars.sheetTopBar(topBar, onBack, onEdit, 0.0f, composerImpl, 8, 8)
            }

            13 -> {
                val sheetState = payload as ModalBottomSheetState
                val activity = extra as FinancialConnectionsSheetActivity
                val viewModel = activity.x()
                // Dismissal is bound as a function reference to the view model's onDismissed, and
                // the sheet body is a keyed composable lambda over the activity.
                SheetComposables.bottomSheet(
                    sheetState,
                    null,
                    ViewModelFunctionRef(0, viewModel, SheetHostViewModel::class.java, "onDismissed", "onDismissed()V", 0),
                    LambdaFactory.composableLambda(composer, -627568770, SheetContent(activity, 0)),
                    composer,
                    3080,
                    2
                )
            }

            // column holding the optional primary and secondary buttons
            14 -> {
                // Spacing of 8 between the column's children.
                val arrangement = SpacedArrangement(8f)
                val primary = payload as Pair<*, *>?
                val secondary = extra as Pair<*, *>?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                // The column measure policy comes from the arrangement and start alignment and is
                // set on the node built below.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeFactories.constructor
                val materializer = androidx.compose.ui.layout.a_2.l(modifierRoot)
                // This is the same node-creation sequence as the popup slot: the applier is
                // checked, the node is started, then created or reused, and its properties are
                // written.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, UiNodeFactories.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, UiNodeFactories.setLocals)
                val setKeyHash = UiNodeFactories.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materializer.render(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                composerImpl.startReplaceableGroup(-401215798)
                // A null pair leaves out that button. Each button sits in its own replaceable
                // group, so adding or removing one does not shift the other's slots.
                if (primary != null) {
                    // Each pair holds a label that must be a String and a click callback that
                    // takes no arguments.
                    val label = primary.first as String
                    val onClick = primary.second as () -> Any?
                    val style = PrimaryStyle.instance
                    SheetButtons.button(
                        onClick, androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f), style, null, false, false,
                        LambdaFactory.composableLambda(composerImpl, 1386379374, TextContent(label, 1)), composerImpl, 1573296, 56
                    )
                }
                composerImpl.endGroup(false)
                composerImpl.startReplaceableGroup(1495674053)
                if (secondary != null) {
                    val label = secondary.first as String
                    val onClick = secondary.second as () -> Any?
                    val style = SecondaryStyle.instance
                    SheetButtons.button(
                        onClick, androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0f), style, null, false, false,
                        LambdaFactory.composableLambda(composerImpl, -1468080297, TextContent(label, 2)), composerImpl, 1573296, 56
                    )
                }
                ComposeHelpers.endNodeGroups(composerImpl, false, false, true, false)
                composerImpl.endGroup(false)
            }

            15 -> {
                IconViews.icon(payload as ImagePainter, extra as String, composer, 8)
            }

            // add icon tinted with the theme colour
            16 -> {
                val painter = Painters.painter(R.drawable.stripe_ic_add, composer)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-2124194779)
                // The theme colours are read from a composition local inside a replaceable group,
                // and the icon tint comes from them.
                val colors = composerImpl.consume(ThemeLocals.colors) as SheetColors
                composerImpl.endGroup(false)
                val tint = colors.iconColor
                // API 29 and newer build the filter through the blend-mode path. Older levels
                // convert the tint to an ARGB int and a PorterDuff mode. Both branches use the
                // same mode code, 5.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    BlendFilterApi29.instance.create(tint, 5)
                } else {
                    val argb = androidx.compose.ui.graphics.a_2.u(tint)
                    val mode = androidx.compose.ui.graphics.a_2.w(5)
                    PorterDuffColorFilter(argb, mode)
                }
                // Either platform filter is wrapped the same way before it goes to the image call.
                val colorFilter = WrappedColorFilter(filter)
                androidx.compose.foundation.a_2.c(
                    painter, payload as String, extra as Modifier, null, null, 0.0f, colorFilter, composer, 392, 56
                )
            }

            17 -> {
                val entry = payload as BackStackEntry
                val destination = entry.destination as navcompose.SheetDestination
                destination.content.invoke(extra as ColumnContentScope, entry, composer, 64)
            }

            18 -> {
                // The colour scheme comes from the payload, the typography is the standard set,
                // and the shapes are read from the current composition local.
                val colorScheme = (payload as MaterialTheming).colorScheme
                val typography = Typographies.standard
                val shapesLocal = ShapeLocals.local
                Widgets.theme(
                    colorScheme,
                    typography,
                    (composer as ComposerImpl).consume(shapesLocal) as ShapeSet,
                    extra as (Any?, Any?) -> Any?,
                    composer,
                    48,
                    0
                )
            }

            19 -> {
                val focus = payload as FocusHandle
                val onBack = extra as () -> Any?
                BackHandlers.backHandler(true, ClearFocusCallback(focus, onBack, 0), composer, 6)
            }

            20 -> {
                val viewStateHolder = payload as State<*>
                // Brand and last digits are both read from the same holder's current value.
                val brand = (viewStateHolder.value as CvcViewState).brand
                val lastDigits = (viewStateHolder.value as CvcViewState).lastDigits
                // The view model is taken from the activity, and view actions are routed to its
                // handleViewAction through a function reference.
                val viewModel = (extra as CvcRecollectionActivity).i.value as CvcViewModel
                SheetUi.cvcRecollection(
                    brand,
                    lastDigits,
                    ViewActionRef(
                        1, viewModel, CvcViewModel::class.java, "handleViewAction",
                        "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V",
                        0
                    ),
                    composer,
                    0
                )
            }

            21 -> {
                com.bumptech.glide.d_2.g0(payload as SheetContentState, extra as (Any?) -> Any?, composer, 8)
            }

            22 -> {
                (payload as SheetScreen).render(
                    extra as SheetModel,
                    androidx.compose.foundation.layout.a_2.u(modifierRoot, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                    composer,
                    56
                )
            }

            23 -> {
                val topBar = (extra as State<*>).value as TopBarState
                val sheetModel = payload as SheetModel
                // The two top bar actions wrap the same sheet model with indexes 0 and 1, while
                // the bar's content comes from the observed State.
                TopBars.sheetTopBar(topBar, TopBarAction(sheetModel, 0), TopBarAction(sheetModel, 1), 0.0f, composer, 0, 8)
            }

            24 -> {
                ButtonLabels.label(payload as String, (extra as PrimaryButton).e, composer, 0)
            }

            // padded text, in the given colour when one is set
            25 -> {
                val colorValue = payload as Int?
                val textColor = if (colorValue != null) androidx.compose.ui.graphics.a_2.c(colorValue) else ColorValue.unspecified
                val style = TextStyles.style(TextRoles.body, composer)
                val padding = 4f
                // Padding of 4 is passed for three of the sides.
                val modifier = androidx.compose.foundation.layout.a_2.t(modifierRoot, padding, padding, padding, 5)
                Texts.text(
                    extra as String, modifier, textColor, 0L, null, null, null, 0L, null, TextAlign.Center,
                    0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016
                )
            }

            26 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1997854004)
                val onClick = payload as () -> Any?
                val clickChanged = composerImpl.changed(onClick)
                // The click callback is remembered and rebuilt only when onClick changes, so the
                // button keeps the same instance across recompositions.
                var clickCallback = composerImpl.rememberedValue()
                if (clickChanged || clickCallback === empty) {
                    clickCallback = WrappedCallback(onClick, 20)
                    composerImpl.updateRememberedValue(clickCallback)
                }
                val onButtonClick = clickCallback as () -> Any?
                composerImpl.endGroup(false)
                val label = extra as String
                Widgets.textButton(
                    onButtonClick, null, false, null, null, null,
                    LambdaFactory.composableLambda(composerImpl, 180812490, TextContent(label, 8)),
                    composerImpl, 805306368, 510
                )
            }

            // field label, marked optional where the field allows it
            else -> {
                // This branch is reached by any slot that none of the cases above matches.
                val composerImpl: ComposerImpl
                val label: String
                // The two branches open groups with different keys, so switching between optional
                // and required replaces the group instead of reusing its slots.
                if ((payload as LabeledField).optional) {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1528385726)
                    // The field's label resource id is read from the State as a number, resolved
                    // to text, and inserted into the optional-label format string.
                    label = Strings.format(
                        R.string.stripe_form_label_optional,
                        arrayOf<Any?>(Strings.get(((extra as State<*>).value as Number).toInt(), composerImpl)),
                        composerImpl
                    )
                } else {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1528385916)
                    label = Strings.get(((extra as State<*>).value as Number).toInt(), composerImpl)
                }
                composerImpl.endGroup(false)
                SheetUi.sectionLabel(label, null, false, composer, 0, 6)
            }
        }
    }

    /**
     * Slots 0, 1, 3 and 27 are plain callbacks; every other slot is a composable body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (slotId) {
        // pointer change: feed the velocity tracker, consume it and remember the offset
        0 -> {
            val change = p1 as PointerChange
            // Only the packed offset is kept, and it is written to the shared LongRef after the
            // change has been fed to the tracker and consumed.
            val offset = (p2 as Offset).packed
            com.bumptech.glide.d_2.m0(payload as VelocityTrack, change)
            change.consume()
            (extra as Ref.LongRef).element = offset
            Unit
        }

        // scroll by the delta not yet consumed
        1 -> {
            val value = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            // The FloatRef holds the total scroll applied so far, so only the difference from the
            // new value is requested.
            val ref = payload as Ref.FloatRef
            val previous = ref.element
            // Worked case: previous 10 and value 25 ask for a scroll of 15. If 12 is consumed, the
            // ref becomes 22, and the 3 left over is requested again on the next call.
            ref.element = (extra as ScrollConsumer).scrollBy(value - previous) + previous
            Unit
        }

        // lazy layout measurement
        3 -> {
            val scope = p1 as SubcomposeScope
            // The packed constraints are wrapped in a new Constraints before the measure
            // lambda runs, and the lambda's result must be a MeasureOutcome.
            val constraints = (p2 as Constraints).packed
            // A fresh measure scope joins the item content factory with this subcompose scope on
            // every measure pass.
            val measureScope = LazyMeasureScope(payload as ItemContentFactory, scope)
            (extra as (Any?, Any?) -> Any?).invoke(measureScope, Constraints(constraints)) as MeasureOutcome
        }

        // push new field values to the form elements when the save choice changes
        27 -> {
            val fields = p1 as List<*>
            var saveChoice = p2 as Boolean?
            val form = payload as FormState
            // Worked case: previousChoice null and p2 true is a change, so true is stored and
            // values are applied. A second call with true clears the choice and applies nothing.
            if (saveChoice != form.previousChoice) {
                form.previousChoice = saveChoice
            } else {
                saveChoice = null
            }
            // The extra field is added only when it is not hidden and not null.
            val extraFields = listOfNotNull(if (!form.extraFieldHidden) form.extraField else null)
            val elements = fields + extraFields
            if (saveChoice != null) {
                // Choosing to save keeps the given values, using an empty map when there are none.
                var values = extra as Map<*, *>?
                if (saveChoice) {
                    if (values == null) {
                        values = emptyMap<Any?, Any?>()
                    }
                } else {
                    // Otherwise every default key is rebuilt: the retained key keeps its default,
                    // and every other key takes its saved value, or an empty string when nothing
                    // was saved.
                    values = form.fieldDefaults.mapValues { entry ->
                        if (entry.key == FieldKeys.retained) {
                            entry.value as String
                        } else {
                            form.savedValues[entry.key] as String? ?: ""
                        }
                    }
                }
                // The same values map is applied to each field and to the extra field.
                for (element in elements) {
                    (element as FormElement).applyValues(values)
                }
                // The result is Unit when values were pushed and null when the choice did not
                // change.
                Unit
            } else {
                null
            }
        }

        else -> {
            // The first argument must be a Composer and the second a number, which is truncated to
            // the Int changed flags.
            content(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
    }
}
