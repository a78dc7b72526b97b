/*
 * Wraps one map, views, whose entries depend on how the instance is used: platform view factories
 * keyed by name, child changes merged per child key, or a single "snapshot" entry built by the
 * snapshot constructor. registerView and trackChildChange both read and write that same map.
 */
package flutter.platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lh.m_2;

import m4.w_2;

import yb.Settings;

import fv.Listener;

import dh.SnapshotIterable;

public final class ViewRegistry {
    public static ViewRegistry fallbackInstance;
    public static volatile ViewRegistry instance;
    public Map views;

    public ViewRegistry() {
        this.views = new HashMap();
    }

    public ViewRegistry(int mode) {
        switch (mode) {
            case 1:
                this.views = new HashMap();
                return;
            case 2:
                this.views = new HashMap();
                return;
            case 3:
                this.views = new HashMap();
                return;
            case 4:
                this.views = new HashMap();
                return;
            case 5:
                return;
            case 6:
                // Mode 6 alone yields a ConcurrentHashMap, with initial capacity 16; modes 1 to 4
                // and any unknown value get a plain HashMap.
                this.views = new ConcurrentHashMap(16);
                return;
            default:
                this.views = new HashMap();
                return;
        }
    }

    public void registerView(String name, io.flutter.plugin.platform.PlatformViewFactory platformViewFactory) {
        // First registration of a name wins; later factories for the same name are dropped
        // silently.
        if (this.views.containsKey(name)) {
            return;
        }
        this.views.put(name, platformViewFactory);
    }

    // Merges a new child change with the one already recorded for the same key.
    public void trackChildChange(nh.b_2 change) {
        int type = change.a;
        // The merge table below covers only types 1, 2 and 4.
        m_2.b("Only child changes supported for tracking", type == 2 || type == 4 || type == 1);
        qh.c_2 reservedKey = qh.c_2.d;
        qh.c_2 childKey = change.d;
        m_2.c(!childKey.equals(reservedKey));
        // Without an earlier entry for this child key the change is stored as is.
        if (this.views.containsKey(childKey)) {
            nh.b_2 oldChange = (nh.b_2) this.views.get(childKey);
            int oldType = oldChange.a;
            qh.m_2 node = change.b;
            Map target;
            nh.b_2 merged;
            // Merge table, old type then new: 1 then 2 gives type 4 holding the new node plus the
            // old node; 2 then 1 cancels out and removes the key; 4 then 1 gives type 1 with the
            // old change's previous node; 2 then 4 gives type 2 with the new node; 4 then 4 gives
            // type 4 with the new node and the older previous node. Any other pair, such as 2 then
            // 2, throws.
            if (type == 2 && oldType == 1) {
                target = this.views;
                qh.m_2 oldNode = oldChange.b;
                merged = new nh.b_2(4, node, childKey, null, oldNode);
            } else {
                if (type == 1 && oldType == 2) {
                    this.views.remove(childKey);
                    return;
                }
                qh.m_2 oldPreviousNode = oldChange.c;
                if (type == 1 && oldType == 4) {
                    target = this.views;
                    merged = new nh.b_2(1, oldPreviousNode, childKey, null, null);
                } else if (type == 4 && oldType == 2) {
                    target = this.views;
                    merged = new nh.b_2(2, node, childKey, null, null);
                } else {
                    if (type != 4 || oldType != 4) {
                        throw new IllegalStateException("Illegal combination of changes: " + change + " occurred after "
                                + oldChange);
                    }
                    target = this.views;
                    merged = new nh.b_2(4, node, childKey, null, oldPreviousNode);
                }
            }
            target.put(childKey, merged);
        } else {
            this.views.put(childKey, change);
        }
    }

    // Stores the snapshot's key, value, priority and child keys under "snapshot".
    public ViewRegistry(dh.b_2 snapshot) {
        this.views = new HashMap();
        HashMap map = new HashMap();
        map.put("key", snapshot.b.I());
        qh.m_2 node = snapshot.a;
        map.put("value", node.a.getValue());
        Object priority = node.a.getPriority().getValue();
        // Long priorities become Double, so 5L is stored as 5.0; other values are kept unchanged.
        map.put("priority", priority instanceof Long ? Double.valueOf(((Long) priority).longValue()) : priority);
        int childCount = (int) (long) node.a.q();
        List childKeys;
        // A count of zero yields an empty ArrayList; otherwise a fixed-size list over an array
        // filled in iteration order.
        if (childCount == 0) {
            childKeys = new ArrayList();
        } else {
            String[] keys = new String[childCount];
            Iterator nodeIterator = node.iterator();
            Iterator snapshotIterator = new SnapshotIterable(snapshot, nodeIterator).iterator();
            int index = 0;
            while (snapshotIterator.hasNext()) {
                keys[index] = ((dh.b_2) snapshotIterator.next()).b.I();
                index++;
            }
            childKeys = Arrays.asList(keys);
        }
        map.put("childKeys", childKeys);
        this.views.put("snapshot", map);
    }

    public ViewRegistry(w_2 reference, Listener listener, Settings settings, w_2 otherReference, LinkedHashMap views) {
        // Keeps the given map itself as views and ignores the other arguments.
        this.views = views;
    }

    public ViewRegistry(int i, int j) {}
}
