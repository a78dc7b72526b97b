// Stand-in for Firebase's optional provider (not served): keeps the handlers waiting for a provider.
package ng;

import java.util.ArrayList;
import java.util.List;

public class q_2 implements mi.b_2 {
    public final List<Object> handlers = new ArrayList<>();

    /** Runs handler once the provider is available; none arrives here, so it waits. */
    public void a(Object handler) {
        handlers.add(handler);
    }
}
