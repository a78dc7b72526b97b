package app.permission;

import vx.e_2;

public interface SharingPermission {
    /**
     * isShared is answered at once, while requestPermission goes through a continuation.
     */
    boolean isShared();

    Object requestPermission(e_2<? super Boolean> continuation);

    /**
     * Declared to throw Exception, so every caller must catch or pass it on.
     */
    void setShared(boolean shared) throws Exception;
}
