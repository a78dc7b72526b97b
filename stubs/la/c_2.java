// Stand-in for Glide's key pool (package-private in Glide): a queue of keys to reuse, p() makes a new one.
package la;

import java.util.ArrayDeque;
import java.util.Queue;

public final class c_2 {
    public final Queue<k_2> a = new ArrayDeque<>();

    public c_2(int kind) {
    }

    /**
     * This always makes a new key and never takes one from the queue, while Glide reuses a queued
     * key first.
     */
    public b_2 p() {
        return new b_2();
    }
}
