package app.challenge;

import java.io.Serializable;

/**
 * Serializable pair of strings.
 */
public final class NameValuePair implements Serializable {

    /**
     * Both fields start null and are never checked here; equality stays Object identity.
     */
    public String name;

    public String value;
}
