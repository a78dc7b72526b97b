/*
 * Performs one lookup, chosen by kind, on the given key when run. Because it is a
 * PrivilegedAction, it can be handed to AccessController.doPrivileged. The result is a Class, a
 * property string or null.
 */
package sysprop;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyLookup implements PrivilegedAction<Object> {
    public final int kind;
    public final String key;

    public PropertyLookup(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object run() {
        // 0 and 1 load a class by name, 2 reads a security property, anything else a system property
        switch (kind) {
            case 0:
                try {
                    // Class.forName(String) also initializes the loaded class, so static
                    // initializers run during this lookup.
                    return Class.forName(key);
                } catch (Exception e) {
                    // A class that cannot be found or loaded yields null rather than an exception.
                    return null;
                }
            case 1:
                try {
                    return Class.forName(key);
                } catch (Exception e) {
                    return null;
                }
            case 2:
                return Security.getProperty(key);
            default:
                // Negative kinds also reach this branch, and an unset property gives null.
                return System.getProperty(key);
        }
    }
}
