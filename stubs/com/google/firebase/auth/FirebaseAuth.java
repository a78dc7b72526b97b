// Stand-in for Firebase Auth (a sign-in service, not served): nobody is signed in here, so a token
// request and a multi-factor sign-in fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth implements mg.b_2 {
    private static final Map<Object, FirebaseAuth> instances = new HashMap<>();

    /** The app (a), the backend client (e) and the tenant id (k). */
    public Object a;
    public final Backend e = new Backend();
    public String k;

    /** The signed-in user; none here. */
    public Object f;

    public static synchronized FirebaseAuth getInstance(Object app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth();
            auth.a = app;
            instances.put(app, auth);
        }
        return auth;
    }

    /** Requests the user's id token. */
    public Task i(Object user, boolean forceRefresh) {
        // Fails even when a user is passed; Firebase Auth would fetch that user's token.
        return Tasks.forException(new IllegalStateException("No user is signed in"));
    }

    /** The sign-in backend: finishing a multi-factor sign-in (phone or TOTP). */
    public static final class Backend {
        public Task zza(Object app, Object user, Object assertion, String pendingCredential, Object callback) {
            return Tasks.forException(new IllegalStateException("Sign-in is not available here"));
        }

        public Task zza(Object app, Object user, Object assertion, String pendingCredential, String tenantId, Object callback) {
            return zza(app, user, assertion, pendingCredential, callback);
        }
    }
}
