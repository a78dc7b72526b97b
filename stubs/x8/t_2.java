// Stand-in for WorkManager's StartStopToken (not served): the token of one work id.
package x8;

import app.core.WorkId;

public final class t_2 {
    public final WorkId a;

    public t_2(WorkId id) {
        this.a = id;
    }
}
