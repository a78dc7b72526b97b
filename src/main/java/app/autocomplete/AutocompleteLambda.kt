/*
 * Builds the Compose content of an autocomplete screen through one three-argument lambda whose id
 * picks the branch that q runs. Branch 1 derives a modifier from its receiver and passes a new
 * id-0 instance to ke.o_2.r, so both branches read the same query, view model, focus requester,
 * loading, suggestions and icon values. Branch 0 lays out nested column and box nodes by hand
 * through the composer. It composes the search field and then one of three things: the loading
 * call, nothing for a blank query, or the prediction list with bold query words and an optional
 * attribution icon. The second constructor fills the same fields for a button label, and branch 2
 * hands them on to ButtonContentLambda.
 */
package app.autocomplete

import android.text.SpannableString
import buttons.ButtonContentLambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import state.y1_2
import app.lambda.j1_2
import kotlin.jvm.internal.Lambda
import app.ui.lambda.z0
import places.AutocompletePrediction
import selection.PredictionClickLambda
import u0.m1_2
import wg.u1_2
import app.ui.compose2.h6_2
import app.ui.compose2.q2_2
import yu.a3_2
import yu.f4_2

/**
 * Content lambdas of the autocomplete screen. [id] selects the search column with its
 * prediction list (0), the padded body that hosts that column (1) or the button label (2).
 */
class AutocompleteLambda : Lambda<Any?>, ey.f_2 {
    /**
     * Chooses the branch in q: the first constructor takes it from the caller, the second always
     * sets 2, and any value other than 0 or 1 falls to the last branch.
     */
    val id: Int
    /**
     * Read as a CharSequence for the blank test, but the highlight code casts its value to String,
     * so branch 0 needs the state to hold a String whenever predictions are shown.
     */
    val query: State<*>
    /**
     * Holds the AutocompleteViewModel from the first constructor but the ey.f_2 content from the
     * second; each branch of q casts it back to the type its own constructor stored.
     */
    val viewModel: Any?
    val focusRequester: Any?
    val loadingState: Any?
    val suggestionsState: Any?
    val iconResId: Any?

    constructor(
        query: State<*>,
        viewModel: AutocompleteViewModel,
        focusRequester: r1.l_2,
        loadingState: State<*>,
        suggestionsState: State<*>,
        iconResId: Int?,
        id: Int
    ) : super(3) {
        // super(3) declares an arity of three, matching the receiver, composer and change-flag
        // arguments that q takes.
        this.id = id
        this.query = query
        this.viewModel = viewModel
        this.focusRequester = focusRequester
        this.loadingState = loadingState
        this.suggestionsState = suggestionsState
        this.iconResId = iconResId
    }

    /**
     * Stores its arguments crosswise into the fields named for branch 0 (owner into loadingState,
     * scope into suggestionsState, handle into focusRequester, mutableState into iconResId).
     * Branch 2 reads them back with exactly these types, so this mapping and that branch must
     * change together.
     */
    constructor(
        owner: hs.x_2,
        scope: b3.b_2,
        content: ey.f_2,
        handle: t1.m_2,
        state: State<*>,
        mutableState: MutableState<Any?>
    ) : super(3) {
        this.id = 2
        this.loadingState = owner
        this.suggestionsState = scope
        this.viewModel = content
        this.focusRequester = handle
        this.query = state
        this.iconResId = mutableState
    }

    /**
     * Returns Unit on every path, including the early skip returns.
     */
    override fun q(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Each modifier chain below starts again from this same base value rather than extending
        // an earlier chain.
        val modifierCompanion = o1.l_2.c
        when (id) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the flags masked by 0x51 equal 16 and skipping is true, the branch returns
                // right after skipToGroupEnd() without building the column.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Modifier of the outer column; every node below is nested inside it.
                val columnModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val viewModel = this.viewModel as AutocompleteViewModel
                val focusRequester = this.focusRequester as r1.l_2
                val loadingState = this.loadingState as State<*>
                val suggestionsState = this.suggestionsState as State<*>
                val iconResId = this.iconResId as Int?
                val impl = composer as ComposerImpl
                // The group keys are fixed integers so that the composer can match each group with
                // its previous composition; a changed key makes it treat the group as new content.
                impl.startReplaceableGroup(-483455358)
                val verticalArrangement = o0.k_2.c
                val horizontalAlignment = o1.a_2.k
                val columnPolicy = o0.z_2.a(verticalArrangement, horizontalAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                // Taken before the node starts, so it identifies the position of this column; the
                // same pattern repeats for the box, the list and each item.
                val columnHash = impl.compoundKeyHash
                val columnLocals: y1_2 = impl.currentCompositionLocalMap()
                val nodeFactory = i2.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.l(columnModifier)
                // Tested once and reused before each of the four node starts in this branch.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    kk.f_2.K1()
                }
                // While inserting, a new node is created from the factory; otherwise the node
                // already at this position is reused, so every recomposition must start nodes in
                // the same order.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = i2.l_2.e
                // The measure policy and then the composition-local map are applied to the current
                // node, in the same order for every node in this method.
                y.h_2.q0(impl, columnPolicy, setMeasurePolicy)
                val setLocals = i2.l_2.d
                y.h_2.q0(impl, columnLocals, setLocals)
                val setHash = i2.l_2.f
                // The hash is written when a node is being inserted or when rememberedValue()
                // differs from it, so an unchanged node skips the write.
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    t1.o_2.r(columnHash, impl, columnHash, setHash)
                }
                // The modifier-derived content is applied to the node before any child groups are
                // opened.
                columnContent.q(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                val fieldWidthModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                // The 16f value is reused in the field's modifier, in each item's modifier, in the
                // call that follows each item and in the icon's modifier, so one change here moves
                // all four.
                val largeSpacing = 16f
                val fieldModifier = androidx.compose.foundation.layout.a_2.s(fieldWidthModifier, largeSpacing, 0.0f, 2)
                impl.startReplaceableGroup(733328855)
                val boxPolicy = o0.t_2.c(o1.a_2.a, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxHash = impl.compoundKeyHash
                val boxLocals: y1_2 = impl.currentCompositionLocalMap()
                val boxContent = androidx.compose.ui.layout.a_2.l(fieldModifier)
                if (!hasApplier) {
                    kk.f_2.K1()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                y.h_2.q0(impl, boxPolicy, setMeasurePolicy)
                y.h_2.q0(impl, boxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    t1.o_2.r(boxHash, impl, boxHash, setHash)
                }
                boxContent.q(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                // The field object comes from the view model, and the focus requester is attached
                // to the field's own modifier, so focusing through it targets this field.
                val searchField: a3_2 = viewModel.searchField
                f4_2.d(
                    androidx.compose.ui.focus.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        focusRequester
                    ),
                    searchField,
                    7, true, false, null, null, impl, 3520, 112
                )
                t1.o_2.u(impl, false, true, false, false)
                // Loading takes priority: while the state is true only this one call is composed,
                // and neither the list nor the icon appears, whatever the query holds.
                if (loadingState.value as Boolean) {
                    impl.startReplaceableGroup(78720600)
                    db.d_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 0L, impl, 6, 2)
                    impl.endGroup(false)
                } else {
                    // A blank query, including one made only of spaces, shows no list and no icon,
                    // even if suggestions are still present.
                    if (!(query.value as CharSequence).isBlank()) {
                        impl.startReplaceableGroup(78720774)
                        // A null list skips both the list and the icon; an empty list skips only
                        // the list, so the icon can still appear with no results.
                        val predictions = suggestionsState.value as List<*>?
                        if (predictions != null) {
                            impl.startReplaceableGroup(78720839)
                            if (!predictions.isEmpty()) {
                                // The 8f value is used in the modifier of the call that comes
                                // before the list and in each item's modifier.
                                val smallSpacing = 8f
                                pq.j0_2.i(
                                    androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, smallSpacing, 1),
                                    0L, 0.0f, 0.0f, impl, 6, 14
                                )
                                val listModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                                impl.startReplaceableGroup(-483455358)
                                val listPolicy = o0.z_2.a(verticalArrangement, horizontalAlignment, impl)
                                impl.startReplaceableGroup(-1323940314)
                                val listHash = impl.compoundKeyHash
                                val listLocals: y1_2 = impl.currentCompositionLocalMap()
                                val listContent = androidx.compose.ui.layout.a_2.l(listModifier)
                                if (!hasApplier) {
                                    kk.f_2.K1()
                                }
                                impl.startReusableNode()
                                if (impl.inserting) {
                                    impl.createNode(nodeFactory)
                                } else {
                                    impl.useNode()
                                }
                                y.h_2.q0(impl, listPolicy, setMeasurePolicy)
                                y.h_2.q0(impl, listLocals, setLocals)
                                if (impl.inserting || impl.rememberedValue() != listHash) {
                                    t1.o_2.r(listHash, impl, listHash, setHash)
                                }
                                listContent.q(SkippableUpdater(impl), impl, 0)
                                impl.startReplaceableGroup(2058660585)
                                impl.startReplaceableGroup(-1024812999)
                                // Each prediction gets its own column node, in list order; an
                                // element that is not an AutocompletePrediction throws a
                                // ClassCastException at the cast below.
                                for (entry in predictions) {
                                    val prediction = entry as AutocompletePrediction
                                    val primaryText: SpannableString = prediction.primaryText
                                    // The click lambda is built per item and captures that item's
                                    // prediction along with the view model.
                                    val itemModifier = androidx.compose.foundation.layout.a_2.r(
                                        androidx.compose.foundation.a_2.k(
                                            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                                            false, null, PredictionClickLambda(1, viewModel, prediction), 7
                                        ),
                                        largeSpacing, smallSpacing
                                    )
                                    impl.startReplaceableGroup(-483455358)
                                    val itemPolicy = o0.z_2.a(o0.k_2.c, horizontalAlignment, impl)
                                    impl.startReplaceableGroup(-1323940314)
                                    val itemHash = impl.compoundKeyHash
                                    val itemLocals: y1_2 = impl.currentCompositionLocalMap()
                                    val itemFactory = i2.l_2.b
                                    val itemContent = androidx.compose.ui.layout.a_2.l(itemModifier)
                                    if (!hasApplier) {
                                        kk.f_2.K1()
                                    }
                                    impl.startReusableNode()
                                    if (impl.inserting) {
                                        impl.createNode(itemFactory)
                                    } else {
                                        impl.useNode()
                                    }
                                    y.h_2.q0(impl, itemPolicy, i2.l_2.e)
                                    y.h_2.q0(impl, itemLocals, i2.l_2.d)
                                    val setItemHash = i2.l_2.f
                                    if (impl.inserting || impl.rememberedValue() != itemHash) {
                                        t1.o_2.r(itemHash, impl, itemHash, setItemHash)
                                    }
                                    itemContent.q(SkippableUpdater(impl), impl, 0)
                                    impl.startReplaceableGroup(2058660585)
                                    // Every word of the query becomes an alternative of the highlight pattern
                                    val pattern = (query.value as String).split(" ").joinToString("|") { Regex.escape(it) }
                                    // Matching is case-sensitive, so the query "oak" finds nothing
                                    // in "Oak Street" and that text stays plain.
                                    val matches = Regex(pattern).findAll(primaryText).toList().map { it.value }
                                    val highlights = matches.filter { !it.isBlank() }
                                    var annotatedString = primaryText.toString()
                                    // Every occurrence of the matched text is wrapped in one pass, so a
                                    // repeated word or one found in the tags is not wrapped again.
                                    // For example, the query "Str" turns "Oak Street" into "Oak
                                    // <b>Str</b>eet".
                                    if (highlights.isNotEmpty()) {
                                        // With the query "Oak St", the matches "Oak" and "St" give
                                        // "<b>Oak</b> <b>St</b>reet"; distinct keeps a word that
                                        // occurs twice from adding a second alternative.
                                        annotatedString = Regex(highlights.distinct().joinToString("|") { Regex.escape(it) }).replace(annotatedString) { "<b>${it.value}</b>" }
                                    }
                                    // The tagged string goes through u1_2.w before display, so the
                                    // bold tags are the input of that call and not plain text.
                                    h6_2.c(
                                        u1_2.w(annotatedString, null, null, impl, 0, 6), null, vu.j_2.i(impl).d, 0L,
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        q2_2.c(impl).i, impl, 0, 0, 131066
                                    )
                                    // The secondary text is shown as a plain string with no
                                    // highlighting.
                                    val secondaryText = prediction.secondaryText.toString()
                                    h6_2.b(
                                        secondaryText, null, vu.j_2.i(impl).d, 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, q2_2.c(impl).i, impl, 0, 0, 65530
                                    )
                                    t1.o_2.u(impl, false, true, false, false)
                                    pq.j0_2.i(
                                        androidx.compose.foundation.layout.a_2.s(modifierCompanion, largeSpacing, 0.0f, 2),
                                        0L, 0.0f, 0.0f, impl, 6, 14
                                    )
                                }
                                t1.o_2.u(impl, false, false, true, false)
                                impl.endGroup(false)
                            }
                            impl.endGroup(false)
                            impl.startReplaceableGroup(78723760)
                            // The icon is drawn below the list, or alone when the list is empty,
                            // only when a resource id was given.
                            if (iconResId != null) {
                                // The resource is resolved through py.g0_2.q on each composition,
                                // and the string "AutocompleteAttributionDrawable" is passed with
                                // the modifier.
                                androidx.compose.foundation.a_2.c(
                                    py.g0_2.q(iconResId, impl),
                                    null,
                                    j1_2.D(
                                        androidx.compose.foundation.layout.a_2.r(modifierCompanion, largeSpacing, largeSpacing),
                                        "AutocompleteAttributionDrawable"
                                    ),
                                    null, null, 0.0f, null, impl, 56, 120
                                )
                            }
                            impl.endGroup(false)
                        }
                    } else {
                        // The blank-query path still opens a group, so the endGroup(false) after
                        // this if/else closes one group on either path.
                        impl.startReplaceableGroup(78724440)
                    }
                    // Closes the group that the non-blank or blank path opened, so both paths
                    // leave the same group depth.
                    impl.endGroup(false)
                }
                t1.o_2.u(impl, false, true, false, false)
                return Unit
            }

            // The receiver is applied to the modifier below and also decides, through the dirty
            // flags, whether this branch can be skipped.
            1 -> {
                val paddingValues = receiver as z0
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the caller leaves bits 0x0e at zero, the paddingValues state is filled in
                // as 4 when changed reports a change and 2 otherwise. For example, changed = 16 with
                // unchanged padding gives dirty = 18, which allows the skip below.
                val dirty = if ((changed and 0xe) == 0) {
                    // For example, changed = 16 with an unchanged receiver gives dirty = 18, and
                    // 18 masked by 0x5b stays 18, which allows the skip. A changed receiver gives
                    // 20, which masks to 16, so the body runs again.
                    changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val filledModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                    1.0f
                )
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                    f9.f_2.H(filledModifier, j2.r_2.s, o0.n0_2(11)),
                    paddingValues
                )
                // The content is a new id-0 lambda built from this instance's fields, so the
                // column reads the same states that this branch was given. The key 186630339 ties
                // it to this call site.
                ke.o_2.r(
                    paddedModifier,
                    be.a_2.f(
                        composer, 186630339,
                        AutocompleteLambda(
                            query,
                            viewModel as AutocompleteViewModel,
                            focusRequester as r1.l_2,
                            loadingState as State<*>,
                            suggestionsState as State<*>,
                            iconResId as Int?,
                            0
                        )
                    ),
                    composer, 48, 0
                )
                return Unit
            }

            else -> {
                // Reached for id 2, which only the second constructor sets, and for any other id
                // that is neither 0 nor 1.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1649734758)
                // The typography value is read inside its own small group and closed right away,
                // before the style is derived from its h member.
                val typography = impl.consume(ur.m_2.e) as ur.d_2
                impl.endGroup(false)
                val baseStyle = typography.h
                val buttonTextStyle = p2.d0_2.a(
                    16777087, 0L, 0L, m1_2.o(0), 0L, null, baseStyle, null, null, null, null, null
                )
                // The fields go back in the second constructor's parameter order, which undoes the
                // crosswise storage described there.
                h6_2.a(
                    buttonTextStyle,
                    be.a_2.f(
                        composer, 1977438199,
                        ButtonContentLambda(
                            loadingState as hs.x_2,
                            suggestionsState as b3.b_2,
                            viewModel as ey.f_2,
                            focusRequester as t1.m_2,
                            query,
                            iconResId as MutableState<Any?>
                        )
                    ),
                    composer, 48
                )
                return Unit
            }
        }
    }
}
