// Stand-in for Firebase Auth (a sign-in service, not served): nobody is signed in here, so a token
// request fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth implements mg.b_2 {
    /** The signed-in user; none here. */
    public Object f;

    /** Requests the user's id token. */
    public Task i(Object user, boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("No user is signed in"));
    }
}
