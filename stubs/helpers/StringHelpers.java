// R8 outline of a string-building tail.
package helpers;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** sb.append(s).append(c).toString() */
    public static String appendAndBuild(StringBuilder sb, String s, char c) {
        return sb.append(s).append(c).toString();
    }
}
