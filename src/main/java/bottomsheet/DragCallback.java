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
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        // Keeps the current left edge, so horizontal drags never move the sheet.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // The top is clamped between the expanded offset and the drag range.
        int minOffset = behavior.getExpandedOffset();
        int max = getViewVerticalDragRange(view);
        return MathUtils.clamp(top, minOffset, max);
    }

    @Override
    public final int getViewVerticalDragRange(View view) {
        return behavior.isHideable() ? parentHeight(behavior) : collapsedOffset(behavior);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only the dragging state is forwarded, and only while the sheet is draggable.
        if (state == ViewDragHelper.STATE_DRAGGING && behavior.isDraggable()) {
            setStateInternal(behavior, BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        dispatchOnSlide(behavior, top);
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        // Half-expanded is the fallback when no branch below picks another.
        int targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
        // Moving up: expanded if it fits its contents or the top is at or above the half-expanded offset.
        if (yVelocity < 0.0f) {
            if (behavior.isFitToContents()) {
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                int currentTop = view.getTop();
                if (currentTop <= halfExpandedOffset(behavior)) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                }
            }
        } else {
            if (behavior.isHideable() && shouldHide(behavior, view, yVelocity)) {
                // Hidden if yVelocity outweighs xVelocity and exceeds the significant velocity, or if the top passes the
                // midpoint of the expanded offset and the parent height. Example: 100 and 900 give 500.
                if (Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > behavior.getSignificantVelocityThreshold()) {
                    targetState = BottomSheetBehavior.STATE_HIDDEN;
                } else {
                    int currentTop = view.getTop();
                    int parentHeight = parentHeight(behavior);
                    if (currentTop > (behavior.getExpandedOffset() + parentHeight) / 2) {
                        targetState = BottomSheetBehavior.STATE_HIDDEN;
                    } else if (behavior.isFitToContents() || Math.abs(view.getTop() - behavior.getExpandedOffset()) < Math.abs(view.getTop() - halfExpandedOffset(behavior))) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    }
                }
            } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                if (behavior.isFitToContents()) {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                } else {
                    int currentTop = view.getTop();
                    if (Math.abs(currentTop - halfExpandedOffset(behavior)) >= Math.abs(currentTop - collapsedOffset(behavior))) {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                }
            } else {
                int currentTop = view.getTop();
                if (behavior.isFitToContents()) {
                    if (Math.abs(currentTop - fitToContentsOffset(behavior)) < Math.abs(currentTop - collapsedOffset(behavior))) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                } else if (currentTop < halfExpandedOffset(behavior)) {
                    if (currentTop < Math.abs(currentTop - collapsedOffset(behavior))) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    }
                } else if (Math.abs(currentTop - halfExpandedOffset(behavior)) >= Math.abs(currentTop - collapsedOffset(behavior))) {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            }
        }
        startSettling(behavior, view, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // Capture is refused while dragging or while a scrolling child is touched.
        int state = behavior.getState();
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            return false;
        }
        if (touchingScrollingChild(behavior)) {
            return false;
        }
        // When expanded and pointerId is the active pointer, capture is refused while the nested scrolling child
        // can still scroll up.
        if (state == BottomSheetBehavior.STATE_EXPANDED && activePointerId(behavior) == pointerId) {
            Reference scrollingRef = nestedScrollingChildRef(behavior);
            View ref = scrollingRef != null ? (View) scrollingRef.get() : null;
            if (ref != null && ref.canScrollVertically(-1)) {
                return false;
            }
        }
        Reference captured = viewRef(behavior);
        // Only the sheet view itself is ever captured.
        return captured != null && captured.get() == view;
    }
}
