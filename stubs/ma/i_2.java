// Stand-in for Glide's SafeKeyGenerator digest container: a message digest to reuse.
package ma;

import java.security.MessageDigest;

public final class i_2 {
    public final MessageDigest digest;

    public i_2(MessageDigest digest) {
        this.digest = digest;
    }
}
