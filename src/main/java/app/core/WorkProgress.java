/*
 * Immutable pairing of a work spec id with its progress value; either constructor argument being
 * null throws NullPointerException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WorkProgress {
    public final String workSpecId;
    public final w8.g_2 progress;

    public WorkProgress(String workSpecId, w8.g_2 progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
