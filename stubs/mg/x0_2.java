// Stand-in for Firebase Auth's sign-in result (not served): a user, b info, d tenant.
package mg;

public final class x0_2 implements lg.e_2 {
    public final Object a;
    public final Object b;
    public final String d;

    public x0_2(Object a, Object b, String d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
