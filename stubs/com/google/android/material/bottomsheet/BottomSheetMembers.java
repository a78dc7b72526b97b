// Reaches the members of Material's sheet behaviour and sheet dialog fragment (served) that the
// bottomsheet package's callbacks read under R8 names: package-private ones from this package,
// private ones reflectively.
package com.google.android.material.bottomsheet;

import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BottomSheetMembers {
    private BottomSheetMembers() {
    }

    public static int parentHeight(BottomSheetBehavior<?> behavior) {
        return behavior.parentHeight;
    }

    public static int collapsedOffset(BottomSheetBehavior<?> behavior) {
        return behavior.collapsedOffset;
    }

    public static int halfExpandedOffset(BottomSheetBehavior<?> behavior) {
        return behavior.halfExpandedOffset;
    }

    public static int fitToContentsOffset(BottomSheetBehavior<?> behavior) {
        return behavior.fitToContentsOffset;
    }

    public static WeakReference<? extends View> viewRef(BottomSheetBehavior<?> behavior) {
        return behavior.viewRef;
    }

    public static WeakReference<View> nestedScrollingChildRef(BottomSheetBehavior<?> behavior) {
        return behavior.nestedScrollingChildRef;
    }

    public static int activePointerId(BottomSheetBehavior<?> behavior) {
        return behavior.activePointerId;
    }

    public static boolean touchingScrollingChild(BottomSheetBehavior<?> behavior) {
        return behavior.touchingScrollingChild;
    }

    public static MaterialShapeDrawable materialShapeDrawable(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static boolean shouldHide(BottomSheetBehavior<?> behavior, View child, float yvel) {
        return behavior.shouldHide(child, yvel);
    }

    public static void dispatchOnSlide(BottomSheetBehavior<?> behavior, int top) {
        behavior.dispatchOnSlide(top);
    }

    public static void startSettling(BottomSheetBehavior<?> behavior, View child, int state, boolean isReleasingView) {
        invoke(BottomSheetBehavior.class, "startSettling", new Class<?>[] {View.class, int.class, boolean.class}, behavior, child, state, isReleasingView);
    }

    public static void dismissAfterAnimation(BottomSheetDialogFragment fragment) {
        invoke(BottomSheetDialogFragment.class, "dismissAfterAnimation", new Class<?>[0], fragment);
    }

    private static void invoke(Class<?> owner, String name, Class<?>[] types, Object target, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
