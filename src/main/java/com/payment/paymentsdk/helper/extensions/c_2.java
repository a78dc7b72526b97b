/*
 * Static view helpers with no state and a private constructor. Both keyboard helpers reach the
 * input method service through the given view's own context.
 */
package com.payment.paymentsdk.helper.extensions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

/** View helpers of the payment screens. */
public final class c_2 {
    private c_2() {
    }

    /** Shows the view, or hides it without keeping its space. */
    public static void a(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Focuses the field and opens the keyboard on it after the delay. */
    public static void a(EditText editText, long delayMillis) {
        // The focus and keyboard requests run together after delayMillis on the view's thread; a
        // delay of zero still defers them to a later message.
        editText.postDelayed(() -> {
            editText.requestFocus();
            keyboard(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, delayMillis);
    }

    /** Closes the keyboard that the view's window shows, then runs the action. */
    public static void b(View view, Function0<?> action) {
        // The action runs whether or not a keyboard was showing, and only after the hide request
        // has been made.
        keyboard(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
        action.invoke();
    }

    private static InputMethodManager keyboard(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
