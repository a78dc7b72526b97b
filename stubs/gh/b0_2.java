// Stand-in for Firebase Database's websocket connection (not served): its executor i.
package gh;

import java.util.concurrent.Executor;

public class b0_2 {
    public Executor i;
}
