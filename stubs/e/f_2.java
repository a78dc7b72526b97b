package e;

/** R8 outline (not served): k(s, acc, 31) = (acc + s.hashCode()) * 31, a step of a data hashCode. */
public final class f_2 {
    private f_2() {
    }

    public static int k(String value, int accumulated, int factor) {
        return (accumulated + value.hashCode()) * factor;
    }
}
