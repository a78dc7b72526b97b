// Stand-in for Media3's TS extractor state (not served): readers by pid h, new readers n, mode a.
package o7;

import android.util.SparseArray;

public final class f0_2 {
    public final SparseArray<Object> h = new SparseArray<>();
    public int n;
    public int a;
}
