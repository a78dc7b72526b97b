/*
 * Keeps an SDK app id that stays stable until the installed package is updated. The main
 * constructor reads the id and a saved update time from SdkPreferenceStore and compares that time
 * with the package's lastUpdateTime. It then either keeps the stored id or saves a fresh random
 * UUID together with the current update time. filter treats a span equal to the id as a match, and
 * provide throws the id inside a ProvisionException.
 */
package app.connections;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.challenge.SdkPreferenceStore;

import com.cardinalcommerce.a.setShadowLayer;

import java.util.UUID;

public final class AppIdStore implements textmatch.SpanMatchCallback, provider.ValueProvider {
    
    public String appId;
    
    // Counters that only steer the interleaved branches below.
    public static int opIndex;
    public static int lastOp = 1;

    @Override
    public boolean filter(CharSequence source, int start, int end, textmatch.MatchMetadata dest) {
        CharSequence spanText = source.subSequence(start, end);
        if (!TextUtils.equals(spanText, this.appId)) {
            return true;
        }

        // Keep the two low bits and set bit 4 on a match.
        dest.flags = dest.flags & 3 | 4;

        // By this point dest flags have become (flags & 3) | 4, because & binds tighter than |;
        // for example, 11 becomes 7.
        return false;
    }

    /**
     * Loads the stored SDK app id and generates a new one when none is stored
     * or the app was updated since the id was saved.
     */
    public AppIdStore() {
        Context context = setShadowLayer.a;
        int step = opIndex + 55;
        lastOp = step % 128;

        SdkPreferenceStore store;
        long storedUpdateTime;
        long installedUpdateTime;
        lookup:
        {
            // The two branches differ only in the flags passed to getPackageInfo and in the update
            // time kept if the package lookup fails.
            if (step % 2 == 0) {
                store = SdkPreferenceStore.getInstance(context);
                appId = store.getString("SDKAppID", null);
                storedUpdateTime = store.getLastUpdateTime();
                installedUpdateTime = 1L;
                try {
                    installedUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 1).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException e) {
                    // Leaves installedUpdateTime at its default and skips the counter update at
                    // the end of the block.
                    break lookup;
                }
            } else {
                store = SdkPreferenceStore.getInstance(context);
                appId = store.getString("SDKAppID", null);
                storedUpdateTime = store.getLastUpdateTime();
                installedUpdateTime = 0L;
                try {
                    installedUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException e) {
                    break lookup;
                }
            }
            opIndex = (lastOp + 35) % 128;
        }

        String currentId = appId;
        if (currentId != null) {
            int counter = lastOp;
            opIndex = (counter + 23) % 128;
            // A saved time of 0 counts as unsaved, so the stored id survives only when it is
            // non-null and both times are equal.
            if (storedUpdateTime != 0L) {
                counter += 121;
                int next = counter % 128;
                opIndex = next;
                if (storedUpdateTime == installedUpdateTime) {
                    next += 73;
                    lastOp = next % 128;
                    if (next % 2 == 0) {
                        int crash = 33 / 0;
                    }
                    appId = currentId;
                    return;
                }
            }
        }

        // An id saved at time 1000 checked against an installed time of 2000, as after an update,
        // lands here.
        String genAppId = UUID.randomUUID().toString();
        store.putString("SDKAppID", genAppId);

        // Saving the installed time lets the next construction find equal times and keep this id.
        store.setLastUpdateTime(installedUpdateTime);

        lastOp = (opIndex + 7) % 128;
        appId = genAppId;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public Object provide() {
        throw new failure.ProvisionException(appId, 0);
    }

    public AppIdStore(String appId) {
        this.appId = appId;
    }

    /**
     * Leaves appId null and reads no preferences.
     */
    public AppIdStore(int ignored) {
    }
}
