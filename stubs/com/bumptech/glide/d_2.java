package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import analysis.Clocks;

import java.util.LinkedHashMap;
import java.util.Map;

import timing.ClockSource;
import timing.TimeStamp;

/**
 * R8 bag (not the image library): y0 = LifecycleOwner.lifecycleScope; W = Compose's Offset(x, y),
 * both coordinates packed in a long; V0 = the payment sheet's shipping details as confirm params
 * (name, address and phone; other entries are dropped); f0 = the card-scan library's
 * Clock.markNow(); W(int, int) = IntOffset(x, y); C0 = Offset.isSpecified; h0 = the card number
 * field's composable, shown as a node with its label; g0 = the payment sheet's content composable,
 * shown as a node; m0 = VelocityTracker.addPointerInputChange.
 */
public final class d_2 {
    public static Map<String, Object> V0(Map<String, ?> details) {
        Map<String, Object> shipping = new LinkedHashMap<>();
        for (String key : new String[] {"name", "address", "phone"}) {
            if (details.get(key) != null) {
                shipping.put(key, details.get(key));
            }
        }
        return shipping;
    }

    public static LifecycleCoroutineScope y0(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static long W(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Compose's IntOffset(x, y), both packed in a long. */
    public static long W(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Offset.isSpecified: the packed offset is not the one of two NaNs. */
    public static boolean C0(long offset) {
        return offset != geometry.Offsets.UNSPECIFIED;
    }

    public static TimeStamp f0() {
        ClockSource clock = Clocks.systemClock;
        return new TimeStamp(clock, clock.nanoTime());
    }

    public static void h0(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String label) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "CardNumberField", modifier, new Object[] {label}, () -> kotlin.Unit.INSTANCE);
    }

    /**
     * Compose foundation's LazyColumn (S) and LazyRow (T) (the one Compose stand-in): a node holding
     * the list's items, all laid out; the list state counts as laid out from then on.
     */
    public static void S(androidx.compose.ui.Modifier modifier, app.scroll.ScrollableListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, layout.VerticalArrangement arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Content padding, reverse layout, arrangement, alignment, fling behavior and
        // userScrollEnabled are ignored, while Compose's LazyColumn applies each of them.
        lazyList("LazyColumn", modifier, state, content, composer);
    }

    public static void T(androidx.compose.ui.Modifier modifier, app.scroll.ScrollableListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, layout.HorizontalArrangement arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // As with S, the layout arguments are dropped, while Compose's LazyRow applies them.
        lazyList("LazyRow", modifier, state, content, composer);
    }

    private static void lazyList(String name, androidx.compose.ui.Modifier modifier, app.scroll.ScrollableListState state,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.lazy.LazyListIntervalContent items = new androidx.compose.foundation.lazy.LazyListIntervalContent();
        content.invoke(items);
        androidx.compose.runtime.RuntimeKt.emit(composer, name, modifier, new Object[] {items.getItems().size()}, () -> {
            items.compose(composer);
            return kotlin.Unit.INSTANCE;
        });
        state.getFirstLayoutAwaiter().onFirstLayout();
    }

    /** The payment sheet's saved-methods row (not served): a node with the row's state. */
    public static void Z(sheet.SelectionState selection, boolean editing, boolean enabled, kotlin.jvm.functions.Function0 onAdd,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onDelete,
            androidx.compose.ui.Modifier modifier, app.scroll.ScrollableListState state, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "SavedMethodsRow", modifier, new Object[] {selection, editing, enabled}, () -> kotlin.Unit.INSTANCE);
    }

    public static void g0(sheetui.SheetContentState state, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "SheetContent", null, new Object[] {state, onAction}, () -> kotlin.Unit.INSTANCE);
    }

    public static void m0(velocity.VelocityTrack tracker, input.PointerChange change) {
        tracker.add(change);
    }
}
