// Firebase Database's hard assertions as R8 names them (not served): b(message, condition), c(condition).
package lh;

public final class m_2 {
    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static void c(boolean condition) {
        b("", condition);
    }
}
