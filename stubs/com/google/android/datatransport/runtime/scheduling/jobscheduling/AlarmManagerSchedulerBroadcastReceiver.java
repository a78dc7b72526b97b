// Stand-in for datatransport's alarm receiver (not served): a = its static request code.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    /**
     * Does nothing, unlike the library's, which uploads.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
