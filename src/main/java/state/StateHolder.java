/*
 * A single process-wide object kept in a public static field, null until something sets it.
 */
package state;

/**
 * The current shared state object; ActivityCleanupObserver (kinds other than 0) drops it when its
 * owner is destroyed.
 */
public final class StateHolder {
    public static Object current;

    private StateHolder() {
    }
}
