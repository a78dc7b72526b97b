package sheet;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** R8 bag: i0 = ViewTreeLifecycleOwner.set (a view's lifecycle owner, null to clear it). */
public final class j0_2 {
    private j0_2() {
    }

    public static void i0(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
