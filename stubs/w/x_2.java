// Stand-in for the Crashlytics report uploader (not served): nothing is sent.
package w;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class x_2 {
    /** R8 also merged Glide's engine-job parts here: a..d executors, e listener, f resource listener, g pool. */
    public Object a, b, c, d, e, f, g;

    /** Sends the reports of a session. */
    public Task i(String sessionId, og.h_2 executor) {
        return Tasks.forResult(null);
    }
}
