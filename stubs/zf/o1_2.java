// Stand-in for Firebase Auth's reCAPTCHA-wrapped call (not served): n = run it with a token.
package zf;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class o1_2 {
    public String token;

    /**
     * Runs nothing: it only stores the token and returns an already-completed task whose result is
     * the token itself, whereas the wrapped Firebase call would run with the token and give its
     * own result.
     */
    public Task n(String token) {
        this.token = token;
        return Tasks.forResult(token);
    }
}
