// Stand-in for Play services' ConnectionCallbacks as R8 names it (h = onConnected).
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface c_2 {
    void h(Bundle bundle);
}
