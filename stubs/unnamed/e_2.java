package unnamed;

/** R8 bag of outlined helpers: w(builder, text, suffix) appends both and returns the string. */
public final class e_2 {
    public static String w(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
