// R8 holder (placed under kotlin.jvm.internal) of navigation-compose's createNavController (not
// served): c makes a NavHostController for the context; and of Media3's Assertions.checkArgument, the
// message first (f).
package kotlin.jvm.internal;

import android.content.Context;

import androidx.navigation.NavHostController;

public final class k_2 {
    private k_2() {
    }

    public static NavHostController c(Context context) {
        return new NavHostController(context);
    }

    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
