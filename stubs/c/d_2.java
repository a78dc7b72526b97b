// Stand-in for androidx.core's posted font-failed callback (an R8 lambda there).
package c;

import androidx.core.provider.FontsContractCompat;

public final class d_2 implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final int reason;

    public d_2(Object owner, FontsContractCompat.FontRequestCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
