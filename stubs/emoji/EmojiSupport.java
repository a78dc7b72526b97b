// Stand-in for emoji2's EmojiCompat instance lock (private there, so not reachable).
package emoji;

public final class EmojiSupport {
    /**
     * A new object owned by this class, so holding it does not block EmojiCompat's own code, which
     * locks its own instance lock.
     */
    public static final Object LOCK = new Object();

    private EmojiSupport() {
    }
}
