package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dragging.DragHelperCallback;

import numbers.Ranges;

import java.lang.ref.Reference;

public final class DragCallback extends DragHelperCallback {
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
        // The top is clamped between D() and the drag range.
        int minOffset = behavior.D();
        int max = getViewVerticalDragRange(view);
        return Ranges.clamp(i, minOffset, max);
    }

    @Override
    public final int getViewVerticalDragRange(View view) {
        return behavior.I ? behavior.T : behavior.G;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only drag state 1 is forwarded, and only while K is set.
        if (i == 1 && behavior.K) {
            behavior.K(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int top, int i3, int i4) {
        behavior.z(top);
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        // Target 6 is the fallback when no branch below picks another.
        int targetState = 6;
        // Negative f2: target 3 if b is set or the top is at or above E.
        if (f2 < 0.0f) {
            if (behavior.b) {
                targetState = 3;
            } else {
                int currentTop = view.getTop();
                System.currentTimeMillis();
                if (currentTop <= behavior.E) {
                    targetState = 3;
                }
            }
        } else {
            if (behavior.I && behavior.L(view, f2)) {
                // Target 5 if f2 outweighs f and exceeds d, or if the top passes the D()–T
                // midpoint. Example: 100 and 900 give 500.
                if (Math.abs(f) < Math.abs(f2) && f2 > behavior.d) {
                    targetState = 5;
                } else {
                    int currentTop = view.getTop();
                    int parentHeight = behavior.T;
                    if (currentTop > (behavior.D() + parentHeight) / 2) {
                        targetState = 5;
                    } else if (behavior.b || Math.abs(view.getTop() - behavior.D()) < Math.abs(view.getTop() - behavior.E)) {
                        targetState = 3;
                    }
                }
            } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                if (behavior.b) {
                    targetState = 4;
                } else {
                    int currentTop = view.getTop();
                    if (Math.abs(currentTop - behavior.E) >= Math.abs(currentTop - behavior.G)) {
                        targetState = 4;
                    }
                }
            } else {
                int currentTop = view.getTop();
                if (behavior.b) {
                    if (Math.abs(currentTop - behavior.D) < Math.abs(currentTop - behavior.G)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else if (currentTop < behavior.E) {
                    if (currentTop < Math.abs(currentTop - behavior.G)) {
                        targetState = 3;
                    }
                } else if (Math.abs(currentTop - behavior.E) >= Math.abs(currentTop - behavior.G)) {
                    targetState = 4;
                }
            }
        }
        BottomSheetBehavior behavior = this.behavior;
        behavior.getClass();
        behavior.M(view, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        // Capture is refused in state 1 or while b0 is set.
        int state = behavior.L;
        if (state == 1) {
            return false;
        }
        if (behavior.b0) {
            return false;
        }
        // In state 3, when i equals Z, capture is refused while the view in V can still scroll up.
        if (state == 3 && behavior.Z == i) {
            Reference scrollingRef = behavior.V;
            View ref = scrollingRef != null ? (View) scrollingRef.get() : null;
            if (ref != null && ref.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference captured = behavior.U;
        // Only the view held in U is ever captured.
        return captured != null && captured.get() == view;
    }
}
