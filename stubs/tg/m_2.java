// Stand-in for the Crashlytics controller (a crash-report service, not served): nothing is sent.
package tg;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class m_2 {
    public w.x_2 m;
    public final Workers e_3 = new Workers();
    /** Completed once the reports cached at startup were handed to the sender. */
    public final com.google.android.gms.tasks.TaskCompletionSource r = new com.google.android.gms.tasks.TaskCompletionSource();

    /** The controller's worker executors. */
    public static final class Workers {
        public og.h_2 a;
    }

    /** Logs the pending crash event. */
    public static Task a(m_2 controller) {
        return Tasks.forResult(null);
    }
}
