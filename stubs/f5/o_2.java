// Stand-in for Media3's FlagSet (not served): the set flags a; a(i) is the i-th set flag.
package f5;

import android.util.SparseBooleanArray;

public final class o_2 {
    public final SparseBooleanArray a;

    public o_2(SparseBooleanArray flags) {
        this.a = flags;
    }

    public int a(int index) {
        return a.keyAt(index);
    }
}
