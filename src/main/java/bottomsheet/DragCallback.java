package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import static com.google.android.material.bottomsheet.BottomSheetMembers.*;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.Reference;

public final class DragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior behavior;

    public DragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i, int i2) {
        // Keeps the current left edge, so horizontal drags never move the sheet.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int i, int i2) {
        // The top is clamped between the expanded offset and the drag range.
        int minOffset = behavior.getExpandedOffset();
        int max = getViewVerticalDragRange(view);
        return MathUtils.clamp(i, minOffset, max);
    }

    @Override
    public final int getViewVerticalDragRange(View view) {
        return behavior.isHideable() ? parentHeight(behavior) : collapsedOffset(behavior);
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only drag state 1 is forwarded, and only while the sheet is draggable.
        if (i == 1 && behavior.isDraggable()) {
            setStateInternal(behavior, 1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int top, int i3, int i4) {
        dispatchOnSlide(behavior, top);
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        // Target 6 is the fallback when no branch below picks another.
        int targetState = 6;
        // Negative f2: target 3 if it fits its contents or the top is at or above the half-expanded offset.
        if (f2 < 0.0f) {
            if (behavior.isFitToContents()) {
                targetState = 3;
            } else {
                int currentTop = view.getTop();
                System.currentTimeMillis();
                if (currentTop <= halfExpandedOffset(behavior)) {
                    targetState = 3;
                }
            }
        } else {
            if (behavior.isHideable() && shouldHide(behavior, view, f2)) {
                // Target 5 if f2 outweighs f and exceeds the significant velocity, or if the top passes the
                // midpoint of the expanded offset and the parent height. Example: 100 and 900 give 500.
                if (Math.abs(f) < Math.abs(f2) && f2 > behavior.getSignificantVelocityThreshold()) {
                    targetState = 5;
                } else {
                    int currentTop = view.getTop();
                    int parentHeight = parentHeight(behavior);
                    if (currentTop > (behavior.getExpandedOffset() + parentHeight) / 2) {
                        targetState = 5;
                    } else if (behavior.isFitToContents() || Math.abs(view.getTop() - behavior.getExpandedOffset()) < Math.abs(view.getTop() - halfExpandedOffset(behavior))) {
                        targetState = 3;
                    }
                }
            } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                if (behavior.isFitToContents()) {
                    targetState = 4;
                } else {
                    int currentTop = view.getTop();
                    if (Math.abs(currentTop - halfExpandedOffset(behavior)) >= Math.abs(currentTop - collapsedOffset(behavior))) {
                        targetState = 4;
                    }
                }
            } else {
                int currentTop = view.getTop();
                if (behavior.isFitToContents()) {
                    if (Math.abs(currentTop - fitToContentsOffset(behavior)) < Math.abs(currentTop - collapsedOffset(behavior))) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else if (currentTop < halfExpandedOffset(behavior)) {
                    if (currentTop < Math.abs(currentTop - collapsedOffset(behavior))) {
                        targetState = 3;
                    }
                } else if (Math.abs(currentTop - halfExpandedOffset(behavior)) >= Math.abs(currentTop - collapsedOffset(behavior))) {
                    targetState = 4;
                }
            }
        }
        BottomSheetBehavior behavior = this.behavior;
        behavior.getClass();
        startSettling(behavior, view, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        // Capture is refused in state 1 or while a scrolling child is touched.
        int state = behavior.getState();
        if (state == 1) {
            return false;
        }
        if (touchingScrollingChild(behavior)) {
            return false;
        }
        // In state 3, when i is the active pointer, capture is refused while the nested scrolling child
        // can still scroll up.
        if (state == 3 && activePointerId(behavior) == i) {
            Reference scrollingRef = nestedScrollingChildRef(behavior);
            View ref = scrollingRef != null ? (View) scrollingRef.get() : null;
            if (ref != null && ref.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference captured = viewRef(behavior);
        // Only the sheet view itself is ever captured.
        return captured != null && captured.get() == view;
    }
}
