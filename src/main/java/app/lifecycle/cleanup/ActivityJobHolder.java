package app.lifecycle.cleanup;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ActivityJobHolder {
   public static final MutableStateFlow activityJob;
   public static final MutableStateFlow configJob;

   static {
      // Both start at null, the same value ActivityCleanupObserver sets when it clears
      // them.
      activityJob = StateFlowKt.MutableStateFlow(null);
      configJob = StateFlowKt.MutableStateFlow(null);
   }
}
