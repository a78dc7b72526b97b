// Stand-in for the challenge SDK's holder of the application context (not served); the SDK's
// challenge activity fills it when it starts.
package com.cardinalcommerce.a;

import android.content.Context;

public final class setShadowLayer {
    public static Context a;

    private setShadowLayer() {
    }
}
