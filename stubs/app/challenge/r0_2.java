package app.challenge;

import android.app.Application;
import android.content.Context;

/** Stand-in for the bank-account form's Dagger module as R8 names it (not served): a = the application's context. */
public final class r0_2 {
    public Context a(Application application) {
        return application.getApplicationContext();
    }
}
