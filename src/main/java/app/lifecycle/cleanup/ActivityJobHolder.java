package app.lifecycle.cleanup;

import sy.l1_2;
import sy.y1_2;

public abstract class ActivityJobHolder {
   public static final y1_2 activityJob;
   public static final y1_2 configJob;

   static {
      // Both start at null, the same value ActivityCleanupObserver passes to l when it clears
      // them.
      activityJob = l1_2.b(null);
      configJob = l1_2.b(null);
   }
}
