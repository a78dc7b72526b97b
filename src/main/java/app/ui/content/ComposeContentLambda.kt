/*
 * Renders one of nine Compose UI fragments, or parses a zip extended-timestamp extra field, from
 * one two-argument function object whose behavior is chosen by caseIndex. The four Any? slots hold
 * that case's inputs. The typed secondary constructors store them in the slot order that the
 * matching branch of renderContent reads back, so a constructor and its branch must change
 * together. invoke sends cases 0 to 8 to renderContent with a Composer and changed flags. Every
 * other index is treated as a zip extra-field callback that reads from a BufferedSource and writes
 * times into LongRef slots.
 */
package app.ui.content

import actions.ItemAction
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import app.scroll.ScrollableListState
import com.stripe.android.financialconnections.presentation.Async
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import composition.LambdaFactory
import dialogs.DialogComposables
import entries.EntryData
import errors.ComposeErrors
import graphics.BasicShapes
import graphics.GroupHelpers
import helpers.ComposeHelpers
import intrinsics.RowComposables
import items.ItemModel
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopes
import layout.VerticalArrangement
import material.ShapeLocals
import material.ShapeSet
import material.TypeScale
import material.TypographyLocals
import model.SheetModel
import navigation.NavigationState
import node.CallbackAction
import node.UiNodeFactories
import okio.BufferedSource
import packing.PackedUnits
import panels.PanelComposables
import panes.PaneArgs
import resources.TextResources
import router.NavigationHost
import screens.ActivityContentLambda
import screens.ScreenModel
import shapes.RoundedShapes
import sheets.SheetComposables
import styling.ShapeSpec
import styling.StyleKit
import styling.ThemeSpec
import styling.TypographySpec
import theme.ThemeSupport
import ui.Alignments
import units.TextUnits
import widgets.MultiLambda
import widgets.ScrollPosition
import wrappers.ContentWrapper

/**
 * An arity-2 function whose slots are named first to fourth but are passed in the order second,
 * third, fourth, first. Their types depend entirely on caseIndex, and each branch casts them
 * unchecked, so a slot holding the wrong type fails with ClassCastException only when the object
 * is invoked.
 */
class ComposeContentLambda(
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val first: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Case 2: primaryAction is stored in first and secondaryAction in second, so sheetContent gets
     * them back in primary, secondary order, followed by the state and the sheet model.
     */
    constructor(primaryAction: () -> Any?, secondaryAction: () -> Any?, state: Async<*>, sheetModel: SheetModel) :
        this(secondaryAction, state, sheetModel, primaryAction, 2)
    /**
     * Case 1: screenModel goes to second, onSelect to third, text to fourth and action to first,
     * matching the argument order that renderRow reads them in.
     */
    constructor(onSelect: (Any?) -> Any?, screenModel: ScreenModel, action: () -> Any?, text: String) :
        this(screenModel, onSelect, text, action, 1)
    /**
     * Case 7: itemModel goes to second, onSelect to third, entryData to fourth and text to first;
     * the panel branch reads them from those same slots.
     */
    constructor(onSelect: (Any?) -> Any?, itemModel: ItemModel, entryData: EntryData, text: String) :
        this(itemModel, onSelect, entryData, text, 7)
    /**
     * Case 6: listState goes to second, content to third, paddings to fourth and arrangement to
     * first, the order in which the list call pulls them out.
     */
    constructor(listState: ScrollableListState, paddings: PaddingValues, arrangement: VerticalArrangement, content: (Any?) -> Any?) :
        this(listState, content, paddings, arrangement, 6)
    /**
     * Case 3: paneArgs goes to second, onSelect to third, state to fourth and action to first.
     * Only the model inside paneArgs reaches the dialog.
     */
    constructor(paneArgs: PaneArgs, state: Async<*>, onSelect: (Any?) -> Any?, action: () -> Any?) :
        this(paneArgs, onSelect, state, action, 3)

    /**
     * Every branch opens with the same Compose skip check. When the changed flags masked with 11
     * equal 2 and the composer reports skipping, it jumps to the group end and emits nothing, so
     * the previous output is kept. Otherwise the branch casts its slots and emits its UI. Cases 0
     * to 7 have their own branch, and any other index falls to the theme branch.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Only the theme branch uses this. It first holds the family built from a font resource
        // id, and is later reused for the detail family.
        var resourceFamily: FontFamily? = null
        when (this.caseIndex) {
            0 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A null pane content renders nothing, and the branch still returns normally.
                val paneContent = second as PaneContent?
                if (paneContent != null) {
                    val composableFunction = third as (Any?) -> Any?
                    val paneState = fourth as PaneState

                    // items must be a Collection. An empty list gives false here, and the items
                    // themselves are also passed on alongside the flag.
                    val isNotEmpty = !(paneState.items as Collection<*>).isEmpty()
                    // This is true if either request is still loading. For example, a Success
                    // primary with a Loading secondary yields true.
                    val isRequired = paneState.primaryRequest is Async.Loading<*> || paneState.secondaryRequest is Async.Loading<*>

                    com.bumptech.glide.e_2.l0(
                        paneContent.body,
                        composableFunction,
                        isNotEmpty,
                        isRequired,
                        first as () -> Any?,
                        paneState.items,
                        composer,
                        262152
                    )
                }
                return
            }

            1 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                RowComposables.renderRow(
                    third as (Any?) -> Any?,
                    second as ScreenModel,
                    first as () -> Any?,
                    fourth as String,
                    composer,
                    0
                )
                return
            }

            2 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                SheetComposables.sheetContent(
                    first as () -> Any?,
                    second as () -> Any?,
                    third as Async<*>,
                    fourth as SheetModel,
                    composer,
                    4096
                )
                return
            }

            3 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Only the model inside the pane args is passed. The state from fourth comes
                // before it in the call.
                val paneModel = (second as PaneArgs).model
                DialogComposables.dialogContent(
                    fourth as Async<*>,
                    paneModel,
                    third as (Any?) -> Any?,
                    first as () -> Any?,
                    composer,
                    72
                )
                return
            }

            4 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Both children are wrapped as composable lambdas under fixed group keys. The
                // first shows the activity content bound to its State, and the second carries the
                // navigation host and navigation state.
                SheetComposables.sheetScaffold(
                    LambdaFactory.composableLambda(composer, 1045885766, ActivityContentLambda(second as FinancialConnectionsSheetNativeActivity, third as State<*>, 0)),
                    LambdaFactory.composableLambda(composer, 1178447874, MultiLambda(9, fourth as NavigationHost, first as NavigationState)),
                    composer,
                    54
                )
                return
            }

            5 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Outer column: its modifier is built from the scroll position in second and
                // passed through ThemeSupport.decorate. third gives its vertical arrangement,
                // fourth the inner padding, and first the column body.
                val outerModifier = ThemeSupport.decorate(androidx.compose.foundation.a_2.o(Modifier, second as ScrollPosition))
                val arrangement = third as VerticalArrangement
                val paddings = fourth as PaddingValues
                val columnContent = first as (Any?, Any?, Any?) -> Any?
                val composerImpl = composer as ComposerImpl
                // Groups and reusable nodes are opened in a fixed order here. The closing calls at
                // the end of the branch must mirror them, or the composer's group structure no
                // longer matches.
                composerImpl.startReplaceableGroup(-483455358)
                val outerMeasurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val outerKeyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeFactories.constructor
                val outerMaterializer = androidx.compose.ui.layout.a_2.l(outerModifier)
                // This is computed once and reused for the inner node. invalidApplier is reached
                // whenever the applier is not an Applier.
                val hasNodeApplier = composerImpl.applier is Applier<*>
                if (!hasNodeApplier) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                // On first composition a new layout node is created from the factory. On
                // recomposition the existing node is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeFactories.setMeasurePolicy
                ComposeHelpers.updateNode(composerImpl, outerMeasurePolicy, setMeasurePolicy)
                val setLocals = UiNodeFactories.setLocals
                ComposeHelpers.updateNode(composerImpl, locals, setLocals)
                val setKeyHash = UiNodeFactories.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so an unchanged node skips the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    GroupHelpers.applyKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                // Applies the outer modifier to the node before any child is emitted.
                outerMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Inner column: its padding comes from the PaddingValues in fourth, with a fixed
                // top arrangement and start alignment.
                val innerModifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddings)
                composerImpl.startReplaceableGroup(-483455358)
                val innerMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap()
                val innerMaterializer = androidx.compose.ui.layout.a_2.l(innerModifier)
                if (!hasNodeApplier) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.updateNode(composerImpl, innerMeasurePolicy, setMeasurePolicy)
                ComposeHelpers.updateNode(composerImpl, innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    GroupHelpers.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                innerMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The body is called with the shared column scope, so everything it emits lands
                // inside the inner column.
                columnContent.invoke(ColumnScopes.instance, composerImpl, 6)
                // Closes the inner content group first, then the inner node and layout groups,
                // then the outer ones, in reverse of the order they were opened.
                composerImpl.endGroup(false)
                GroupHelpers.endGroups(composerImpl, true, false, false, false)
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                return
            }

            6 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Only the list state, paddings, arrangement and content come from the slots.
                // Every other argument is passed as null or false.
                com.bumptech.glide.d_2.S(
                    null,
                    second as ScrollableListState,
                    fourth as PaddingValues,
                    false,
                    first as VerticalArrangement,
                    null,
                    null,
                    false,
                    third as (Any?) -> Any?,
                    composer,
                    0,
                    233
                )
                return
            }

            7 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The background is the palette's surface color on a plain rectangle. It is read
                // from StyleKit on each composition, so a palette change recolors the panel.
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.a_2.e(Modifier, StyleKit.palette(composer).surface.color(), BasicShapes.rectangle),
                    20f,
                    0.0f,
                    2
                )
                val onSelect = third as (Any?) -> Any?
                val itemModel = second as ItemModel
                val entryData = fourth as EntryData
                val text = first as String
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeFactories.constructor
                val materializer = androidx.compose.ui.layout.a_2.l(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.updateNode(composer, measurePolicy, UiNodeFactories.setMeasurePolicy)
                ComposeHelpers.updateNode(composer, locals, UiNodeFactories.setLocals)
                val setKeyHash = UiNodeFactories.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    GroupHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val headerModifier = androidx.compose.foundation.layout.a_2.o(
                    HorizontalAlignElement(Alignments.centerHorizontally),
                    16f,
                    0.0f,
                    2
                )
                // This group wraps only the remember block and is ended right after the stored
                // callback is read.
                composerImpl.startReplaceableGroup(1529221756)
                // Remember the header callback as long as the select handler is unchanged
                val callbackChanged = composerImpl.changed(onSelect)
                var remembered = composerImpl.rememberedValue()
                // Composer.Empty marks a slot with nothing stored yet. On that first pass, or
                // whenever onSelect changes, a new CallbackAction is stored in place of the old
                // one.
                if (callbackChanged || remembered === Composer.Empty) {
                    remembered = CallbackAction(10, onSelect)
                    composerImpl.updateRememberedValue(remembered)
                }
                val headerAction = remembered as () -> Any?
                composerImpl.endGroup(false)
                PanelComposables.header(headerModifier, headerAction, composer, 0)
                // The body receives the item, its entry data and the text from first.
                PanelComposables.body(itemModel, entryData, text, composer, 8)
                // The footer label is resolved from the item's content label on each composition.
                // Its ItemAction is built anew every time, unlike the remembered header callback.
                PanelComposables.footer(TextResources.resolve(itemModel.content.label, composer), ItemAction(4, onSelect, itemModel), composer, 0)
                // Closes the content, node and layout groups that the column opened above.
                GroupHelpers.endGroups(composerImpl, false, true, false, false)
                return
            }

            else -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Theme branch: second is a ThemeSpec, third a TypographySpec, fourth a ShapeSpec,
                // and first the content to show inside the theme.
                val themeColors = (second as ThemeSpec).colors
                val typography = third as TypographySpec
                val styleKey = StyleKit.styleKey
                val fontResId = typography.fontResId
                // A non-null fontResId builds a single-font family that overrides every per-style
                // family below. Without it, each style takes its own family or falls back to
                // FontFamily.DEFAULT.
                if (fontResId != null) {
                    val fonts = arrayOf<Font>(ComposeHelpers.fontResource(fontResId.toInt(), null, 0, 14))
                    resourceFamily = FontListFontFamily(fonts.toList())
                }
                // Every built style derives from the normalized default TextStyle, not from the
                // current theme's styles.
                val baseStyle = StyleKit.normalize(TextStyle.DEFAULT)
                val defaultFamily: FontFamily = FontFamily.DEFAULT

                // Each style's font size is scaled while its unit-type bits are kept
                val titleLargeFamily: FontFamily =
                    if (resourceFamily == null) typography.titleLargeFamily ?: defaultFamily else resourceFamily
                val titleLargeSize = typography.titleLargeSize
                TextUnits.checkArithmetic(titleLargeSize)
                // For a 20 sp size and a fontScale of 1.5, value gives 20. The product 30 is
                // repacked with the original unit bits, giving 30 sp, and an em size would stay
                // em.
                val titleLargeValue = PackedUnits.value(titleLargeSize)
                val fontScale = typography.fontScale
                // titleLarge takes its own weight field and uses no extra letter spacing.
                val titleLarge = TextStyle.copy(16777177, 0L, TextUnits.pack(titleLargeValue * fontScale, titleLargeSize and 0xff00000000L), 0L, 0L, null, baseStyle, titleLargeFamily,
                    FontWeight(typography.titleLargeWeight), null, null, null)

                val titleMediumFamily: FontFamily =
                    if (resourceFamily == null) typography.titleMediumFamily ?: defaultFamily else resourceFamily
                val titleMediumSize = typography.titleMediumSize
                TextUnits.checkArithmetic(titleMediumSize)
                val titleMediumUnit = TextUnits.pack(PackedUnits.value(titleMediumSize) * fontScale, titleMediumSize and 0xff00000000L)
                // titleWeight is shared by titleMedium, titleSmall and caption, while titleLarge
                // has a separate weight field.
                val titleWeight = typography.titleWeight
                val titleMediumWeight = FontWeight(titleWeight)
                // titleMedium tightens letter spacing by 0.32 sp. titleSmall, subtitle and detail
                // use 0.15 sp instead.
                val titleMedium = TextStyle.copy(16777049, 0L, titleMediumUnit, TextUnits.sp(-0.32), 0L, null, baseStyle, titleMediumFamily, titleMediumWeight, null, null, null)

                val titleSmallFamily: FontFamily =
                    if (resourceFamily == null) typography.titleSmallFamily ?: defaultFamily else resourceFamily
                val titleSmallSize = typography.titleSmallSize
                TextUnits.checkArithmetic(titleSmallSize)
                val titleSmallUnit = TextUnits.pack(PackedUnits.value(titleSmallSize) * fontScale, titleSmallSize and 0xff00000000L)
                val titleSmallWeight = FontWeight(titleWeight)
                val titleSmall = TextStyle.copy(16777049, 0L, titleSmallUnit, TextUnits.sp(-0.15), 0L, null, baseStyle, titleSmallFamily, titleSmallWeight, null, null,
                    null)

                val bodyFamily: FontFamily =
                    if (resourceFamily == null) typography.bodyFamily ?: defaultFamily else resourceFamily
                val bodySize = typography.bodySize
                TextUnits.checkArithmetic(bodySize)
                // The body size and its unit bits also serve subtitle, so changing bodySize
                // resizes both styles.
                val bodyUnitType = bodySize and 0xff00000000L
                // bodyWeight is shared by bodyLarge, subtitle and detail.
                val bodyWeight = typography.bodyWeight
                val bodyLarge = TextStyle.copy(16777177, 0L, TextUnits.pack(PackedUnits.value(bodySize) * fontScale, bodyUnitType), 0L, 0L, null, baseStyle, bodyFamily,
                    FontWeight(bodyWeight), null, null, null)

                val subtitleFamily: FontFamily =
                    if (resourceFamily == null) typography.subtitleFamily ?: defaultFamily else resourceFamily
                TextUnits.checkArithmetic(bodySize)
                val subtitleUnit = TextUnits.pack(PackedUnits.value(bodySize) * fontScale, bodyUnitType)
                val subtitleWeight = FontWeight(bodyWeight)
                val subtitle = TextStyle.copy(16777049, 0L, subtitleUnit, TextUnits.sp(-0.15), 0L, null, baseStyle, subtitleFamily, subtitleWeight, null, null,
                    null)

                val captionFamily: FontFamily =
                    if (resourceFamily == null) typography.captionFamily ?: defaultFamily else resourceFamily
                val captionSize = typography.captionSize
                TextUnits.checkArithmetic(captionSize)
                // Caption has its own size but uses the shared title weight.
                val caption = TextStyle.copy(16777177, 0L, TextUnits.pack(PackedUnits.value(captionSize) * fontScale, captionSize and 0xff00000000L), 0L, 0L, null,
                    baseStyle, captionFamily, FontWeight(titleWeight), null, null, null)

                // resourceFamily is reused here for the detail family; this must stay after every
                // other family is chosen, or they would pick up the detail fallback.
                if (resourceFamily == null) {
                    resourceFamily = typography.detailFamily
                    if (resourceFamily == null) {
                        resourceFamily = defaultFamily
                    }
                }
                // The detail style has its own size, and its family is whichever value
                // resourceFamily holds after the fallback above.
                val detailSize = typography.detailSize
                TextUnits.checkArithmetic(detailSize)
                val detailUnit = TextUnits.pack(PackedUnits.value(detailSize) * fontScale, 0xff00000000L and detailSize)
                val detailWeight = FontWeight(bodyWeight)
                val detail = TextStyle.copy(16777049, 0L, detailUnit, TextUnits.sp(-0.15), 0L, null, baseStyle, resourceFamily, detailWeight, null, null,
                    null)

                // Only six styles come from the type scale currently in composition: headline1 to
                // 3, subtitle2, button and overline, each normalized. The other seven are the
                // styles built above from the spec.
                val typeScaleKey = TypographyLocals.local
                val composerImpl = composer as ComposerImpl
                val currentScale = composerImpl.consume(typeScaleKey) as TypeScale
                val headline1 = StyleKit.normalize(currentScale.headline1)
                val headline2 = StyleKit.normalize(currentScale.headline2)
                val headline3 = StyleKit.normalize(currentScale.headline3)
                val subtitle2 = StyleKit.normalize(currentScale.subtitle2)
                val button = StyleKit.normalize(currentScale.button)
                val overline = StyleKit.normalize(currentScale.overline)
                // The argument order fixes which built style fills which slot. For example, detail
                // sits between bodyLarge and button.
                val typeScale = TypeScale(headline1, headline2, headline3, titleLarge, titleMedium, titleSmall, subtitle, subtitle2, bodyLarge, detail, button, caption,
                    overline)

                val shapeSpec = fourth as ShapeSpec
                // Small and medium shapes are both rounded with the spec's corner radius, while
                // the large shape is kept from the current theme.
                val currentShapes = composerImpl.consume(ShapeLocals.local) as ShapeSet
                val cornerRadius = shapeSpec.cornerRadius
                val smallShape = RoundedShapes.rounded(cornerRadius)
                val mediumShape = RoundedShapes.rounded(cornerRadius)
                val largeShape = currentShapes.large
                // The content from first is wrapped as a keyed composable lambda and rendered
                // under the new colors, type scale and shapes.
                ThemeSupport.applyTheme(
                    themeColors,
                    typeScale,
                    ShapeSet(smallShape, mediumShape, largeShape),
                    LambdaFactory.composableLambda(composer, -1485460652, ContentWrapper(7, first as (Any?, Any?) -> Any?)),
                    composer,
                    3072,
                    0
                )
                return
            }
        }
    }

    /**
     * Indexes 0 to 8 are UI cases called with a Composer and changed flags. Any other index reads
     * p1 as a zip extra-field header id and p2 as that field's declared data size.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                val headerId = (p1 as Number).toInt()
                val payloadSize = (p2 as Number).toLong()

                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // A payload too small to hold even the flag byte is rejected before anything
                    // is read.
                    if (payloadSize < 1L) throw IOException("bad zip: extended timestamp extra too short")

                    // Reads from the source in second, which must already be positioned at this
                    // field's data.
                    val buffer = this.second as BufferedSource
                    val flag = buffer.readByte().toInt()

                    // Bits 0, 1 and 2 of the flag byte say whether modification, access and
                    // creation times follow, in that order.
                    val hasModificationTime = (flag and 1) == 1
                    val hasAccessTime = (flag and 2) == 2
                    val hasCreationTime = (flag and 4) == 4

                    // Each time that is present adds 4 bytes after the flag byte. Flag 3
                    // (modification and access) needs 1 + 4 + 4 = 9 bytes, so a declared size of 5
                    // throws.
                    var expectedSize = 1L
                    if (hasModificationTime) expectedSize += 4L
                    if (hasAccessTime) expectedSize += 4L
                    if (hasCreationTime) expectedSize += 4L

                    if (payloadSize < expectedSize) throw IOException("bad zip: extended timestamp extra too short")

                    // Times are signed little-endian seconds. Multiplying by the Long 1000L widens
                    // before the product, so 2000000000 becomes 2000000000000 ms without Int
                    // overflow, and negative seconds stay negative.
                    if (hasModificationTime) {
                        val modTime = buffer.readIntLe() * 1000L
                        (this.third as Ref.LongRef).element = modTime
                    }

                    // The modification time goes to third, the access time to fourth and the
                    // creation time to first. A time whose flag bit is clear leaves its LongRef
                    // untouched.
                    if (hasAccessTime) {
                        val accessTime = buffer.readIntLe() * 1000L
                        (this.fourth as Ref.LongRef).element = accessTime
                    }

                    if (hasCreationTime) {
                        val createTime = buffer.readIntLe() * 1000L
                        (this.first as Ref.LongRef).element = createTime
                    }
                }
                // Any other header id is ignored without reading from the source. Bytes beyond the
                // expected size are also left unread by this callback.
                return Unit
            }
        }
    }
}
