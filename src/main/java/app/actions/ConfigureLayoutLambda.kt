/*
 * A single function object whose constructor picks one of two jobs that invoke later runs. The
 * index-mapping constructor sets kind 1, and invoke then fills a SemanticsReceiver with group,
 * index, axis, scroll and collection data. The decoration constructor sets kind 3, and invoke then
 * appends header, body and toggle items to a LazyListScope. All six slots are shared by both
 * modes, so each slot's meaning depends on kind.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.content.ScreenBody
import app.decor.Decoration
import app.events.IndexScroller
import app.layout.IndexMapping
import app.pointer.ToggleContent
import app.screen.ScreenHeader
import app.screen.ScreenState
import app.semantics.ActionEntry
import app.semantics.AxisRange
import app.semantics.CollectionInfo
import app.semantics.SemanticsActions
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.semantics.collectionInfo
import app.semantics.horizontalAxisRange
import app.semantics.isGroup
import app.semantics.verticalAxisRange
import java.io.Serializable

class ConfigureLayoutLambda : Function1<Any, Unit> {
    /**
     * Selects the branch in invoke: 1 is the semantics branch, and any other value, which here is
     * only 3, is the list-item branch.
     */
    private val kind: Int
    private val flag: Boolean
    /**
     * In kind 1 the slots hold the mapping, range, scrollBy, scrollToIndex and collection info.
     * Otherwise they hold the screen state, decoration, payload, mutable state and toggle
     * callback.
     */
    private val subject: Any?
    private val detail: Any?
    private val payload: Any?
    private val handler: Any?
    private val tail: Any?

    constructor(
        subject: Any?,
        detail: Decoration,
        flag: Boolean,
        payload: Serializable?,
        handler: MutableState<Any?>,
        tail: Function<*>,
    ) {
        // Kind 3 reaches the else branch of invoke, so the receiver must then be a LazyListScope.
        kind = 3
        this.subject = subject
        this.detail = detail
        this.flag = flag
        this.payload = payload
        this.handler = handler
        this.tail = tail
    }

    constructor(
        mapping: IndexMapping,
        flag: Boolean,
        range: AxisRange,
        scrollBy: OffsetScroller?,
        scrollToIndex: IndexScroller?,
        info: CollectionInfo,
    ) {
        // Kind 1 reaches the semantics branch, so the receiver must then be a SemanticsReceiver.
        kind = 1
        subject = mapping
        this.flag = flag
        detail = range
        payload = scrollBy
        handler = scrollToIndex
        tail = info
    }

    override fun invoke(receiver: Any) {
        when (kind) {
            1 -> {
                // The cast throws ClassCastException if the caller passes a receiver that does not
                // match the constructor used.
                receiver as SemanticsReceiver

                receiver.isGroup = true

                // This unchecked cast stores the IndexMapping under KeyIndex as a Function1<Any,
                // Int>, so IndexMapping must be usable as that function type.
                receiver[SemanticsKeys.KeyIndex] = subject as Function1<Any, Int>

                val range = detail as AxisRange
                // Only one axis is set per call: flag true gives the vertical range, and false
                // gives the horizontal one.
                if (flag) {
                    receiver.verticalAxisRange = range
                } else {
                    receiver.horizontalAxisRange = range
                }

                // Scroll actions are only registered when provided
                (payload as Function2<Float, Float, Boolean>?)?.let {
                    receiver[SemanticsActions.ScrollBy] = ActionEntry(null, it)
                }
                (handler as Function1<Int, Boolean>?)?.let {
                    receiver[SemanticsActions.ScrollToIndex] = ActionEntry(null, it)
                }
                // Collection info is always set, even when both scroll actions were null and
                // skipped.
                receiver.collectionInfo = tail as CollectionInfo
            }
            else -> {
                receiver as LazyListScope
                val state = subject as ScreenState
                // Items appear in the list in call order: header, then body, then toggle. Each
                // item is added with a null key and a null content type.
                receiver.item(null, null, composableLambdaInstance(558295968, true, ScreenHeader(state)))

                receiver.item(
                    null,
                    null,
                    composableLambdaInstance(
                        508461705,
                        true,
                        ScreenBody(detail as Decoration, state, flag, payload as Throwable?, handler as MutableState<Any?>),
                    ),
                )

                // The toggle shares the flag with the body, and tail must be a Function1<Any?,
                // Unit> or the cast fails.
                receiver.item(null, null, composableLambdaInstance(1379283304, true, ToggleContent(flag, tail as Function1<Any?, Unit>, 1)))
            }
        }
    }

}
