package ny;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Holder of kotlin.text.Charsets' values under R8's name: a = UTF_8. */
public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {
    }
}
