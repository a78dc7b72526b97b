/*
 * Decodes one dot-separated part of a token from unpadded, URL-safe base64 into UTF-8 text;
 * splitting the token and parsing the JSON happen elsewhere.
 */
package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Reads one segment of a JSON Web Token. */
public final class JwtDecoder {
    private JwtDecoder() {
    }

    /** The base64url segment as text. */
    public static String decode(String segment) {
        return new String(Base64.decode(segment, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
    }
}
