/*
 * Runs one of three actions picked by the mode given at construction. Mode 0 does nothing, mode 1
 * only reads a static receiver field, and any other value, negative ones included, throws the
 * Crashlytics test crash out of run.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.flutter.plugins.firebase.crashlytics.FirebaseCrashlyticsTestCrash;

public final class CrashTestRunnable implements Runnable {
    public final int mode;

    public CrashTestRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                break;
            case 1: {
                // Only reads the receiver's static field; the value is not used.
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            default:
                throw new FirebaseCrashlyticsTestCrash();
        }
    }
}
