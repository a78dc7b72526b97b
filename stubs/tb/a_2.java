// Stand-in for Glide's grouped linked map (package-private in Glide): values grouped by key, the
// least recently used group gives up its last value first. R8 also merged Crashlytics' startup
// state here: c = its controller (tg.m_2).
package tb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    private final LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public Object c;

    public a_2(int kind) {
    }

    /** Takes a value stored under key, or null. */
    public Object h(Object key) {
        List<Object> values = groups.get(key);
        return values == null || values.isEmpty() ? null : values.remove(values.size() - 1);
    }

    public void m(Object key, Object value) {
        groups.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    /** Takes a value of the least recently used group, or null when empty. */
    public Object n() {
        for (Iterator<List<Object>> it = groups.values().iterator(); it.hasNext(); ) {
            List<Object> values = it.next();
            if (!values.isEmpty()) {
                return values.remove(values.size() - 1);
            }
            it.remove();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<Object, List<Object>> e : groups.entrySet()) {
            sb.append('{').append(e.getKey()).append(':').append(e.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}
