// R8 bag of static helpers of several libraries (not the image library).
package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import metadata.IntentMetadata;

import timing.Interval;

public final class e_2 {
    private e_2() {
    }

    /** Compose's Rect(offset, size) from packed floats: a left, b top, c right, d bottom. */
    public static androidx.compose.ui.geometry.Rect d0(long offset, long size) {
        float left = s1.f_2.d(offset);
        float top = s1.c_2.e(offset);
        return new androidx.compose.ui.geometry.Rect(left, top, left + s1.f_2.d(size), top + s1.c_2.e(size));
    }

    /** Removes the plugin's fragment from the host's current activity. */
    public static void G1(Fragment fragment, sb.e_2 context) {
        if (context.a instanceof FragmentActivity) {
            ((FragmentActivity) context.a).getSupportFragmentManager().beginTransaction().remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    /** Whether the intent's metadata offers the payment method code. */
    public static boolean q1(String code, IntentMetadata metadata) {
        return metadata.paymentMethodCodes.contains(code);
    }

    /** The card-scan library's Int.seconds. */
    public static Interval i0(int seconds) {
        return new Interval(seconds * 1000L);
    }

    /** The application of a view model's creation extras (required). */
    public static android.app.Application H1(androidx.lifecycle.viewmodel.CreationExtras extras) {
        Object application = extras.get(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        if (application == null) {
            throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
        }
        return (android.app.Application) application;
    }

    /** The bank-linking error pane's content (not served): it shows itself as a node. */
    public static void N(Throwable error, boolean flag, kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function0 onSecondaryAction, kotlin.jvm.functions.Function1 onCallback,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "ErrorContent", null, new Object[] {error, flag}, () -> kotlin.Unit.INSTANCE);
    }

    /** A bank-linking pane body composable (not served): shows itself as a node with its items. */
    public static void l0(Object body, kotlin.jvm.functions.Function1 onSelect, boolean hasItems, boolean loading,
            kotlin.jvm.functions.Function0 onAction, java.util.List items, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "PaneBody", null, new Object[] {body, hasItems, loading, items}, () -> kotlin.Unit.INSTANCE);
    }
}
