// Stand-in for androidx.core's posted font-retrieved callback (an R8 lambda there).
package v3;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class a_2 implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final Typeface typeface;

    public a_2(Object owner, FontsContractCompat.FontRequestCallback callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
