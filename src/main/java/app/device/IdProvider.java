package app.device;

import java.util.UUID;

import vx.e_2;

public interface IdProvider {
    /**
     * Returns Object rather than UUID, so callers check the result's type before treating it as
     * the id.
     */
    Object getId(e_2<? super UUID> continuation);
}
