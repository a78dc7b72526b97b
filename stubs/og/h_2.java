// Stand-in for Crashlytics' worker executor (not served).
package og;

import java.util.concurrent.Executor;

public interface h_2 extends Executor {
}
