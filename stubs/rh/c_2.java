// Stand-in for Firebase Database's websocket client (not served): keeps the frames it is sent.
package rh;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public static final Charset m = StandardCharsets.UTF_8;
    /** Event handler. */
    public Object c;
    public final List<byte[]> sent = new ArrayList<>();

    /** Sends one frame of the given opcode. */
    public void e(byte opcode, byte[] payload) {
        // Keeps only the payload: opcode ignored, nothing sent.
        sent.add(payload);
    }
}
