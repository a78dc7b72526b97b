// Stand-in for androidx.navigation's NavHostController (not served), with the saved-state fields
// that the restore lambda fills, the back stack (g, its entries q7.l_2) and the destination
// listeners (q), under their R8 names.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.ArrayDeque;

public class NavHostController {
    public final Context a;
    public Bundle d;
    public Parcelable[] e;
    public boolean f;
    public final Map<Integer, String> m = new LinkedHashMap<>();
    public final Map<String, ArrayDeque<q7.m_2>> n = new LinkedHashMap<>();
    public final ArrayDeque<q7.l_2> g = new ArrayDeque<>();
    public final List<Object> q = new CopyOnWriteArrayList<>();

    /**
     * Only keeps the context; the real controller also registers its graph and activity
     * navigators.
     */
    public NavHostController(Context context) {
        this.a = context;
    }
}
