// Stand-in for the Crashlytics report uploader (not served): nothing is sent.
package w;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class x_2 {
    /** Sends the reports of a session. */
    public Task i(String sessionId, og.h_2 executor) {
        return Tasks.forResult(null);
    }
}
