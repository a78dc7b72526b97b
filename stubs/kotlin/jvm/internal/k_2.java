// R8 holder (placed under kotlin.jvm.internal) of navigation-compose's createNavController (not
// served): c makes a NavHostController for the context.
package kotlin.jvm.internal;

import android.content.Context;

import androidx.navigation.NavHostController;

public final class k_2 {
    private k_2() {
    }

    public static NavHostController c(Context context) {
        // Navigation-compose also adds its Compose and dialog navigators to the new controller;
        // this stub adds none.
        return new NavHostController(context);
    }
}
