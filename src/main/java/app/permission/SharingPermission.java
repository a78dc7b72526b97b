/*
 * Contract for reading and setting a shared flag and for requesting permission as a suspend call
 * that yields Boolean.
 */
package app.permission;

import kotlin.coroutines.Continuation;

public interface SharingPermission {
    boolean isShared();

    Object requestPermission(Continuation<? super Boolean> continuation);

    void setShared(boolean shared) throws Exception;
}
