package unnamed;

/** R8 outline before a forced null-pointer failure; it does nothing of its own. */
public final class Failures {
    private Failures() {
    }

    public static void fail(Object value) {
    }
}
