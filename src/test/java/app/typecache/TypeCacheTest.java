/*
 * Checks TypeCache.register. A given LoadPath is stored under the MultiClassKey of its three
 * classes, while a null path is stored as TypeCache.DEFAULT, so the key still finds a value.
 */
package app.typecache;

import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;

import org.junit.Test;

public class TypeCacheTest {
    @Test
    public void registersALoadPathAndTheDefaultForNull() {
        TypeCache typeCache = new TypeCache();
        LoadPath path = new LoadPath(String.class, Integer.class, Long.class, Collections.singletonList(new Object()), null);
        typeCache.register(String.class, Integer.class, Long.class, path);
        typeCache.register(Integer.class, Integer.class, Integer.class, null);
        // A new MultiClassKey built from the same three classes finds the entry, so lookups match
        // on the classes rather than on the key instance.
        assertSame(path, typeCache.cache.get(new MultiClassKey(String.class, Integer.class, Long.class)));
        assertSame(TypeCache.DEFAULT, typeCache.cache.get(new MultiClassKey(Integer.class, Integer.class, Integer.class)));
    }
}
