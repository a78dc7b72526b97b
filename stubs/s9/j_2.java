// Stand-in for the card drop-in's session (not served): its last error, the analytics events it
// sent, and the result its posted work handed it.
package s9;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public Exception lastError;
    public Object result;
    public final List<String> events = new ArrayList<>();

    public void h0(Exception exception) {
        lastError = exception;
    }

    public void k0(String event) {
        events.add(event);
    }

    public void j0(Runnable runnable) {
        runnable.run();
    }
}
