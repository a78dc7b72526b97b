package d;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/**
 * The view-tree lookup of androidx.activity's back-dispatcher owner as R8 names its lambdas: b = a
 * view's parent view (null at the root), c = the owner set on that view (null when none is).
 */
public final class n0_2 {
    public static final Function1<View, View> b = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };
    public static final Function1<View, Object> c =
            view -> view.getTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner);

    private n0_2() {
    }
}
