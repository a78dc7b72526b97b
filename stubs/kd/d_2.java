// Stand-in for a library value pair with a shared default c (unidentified).
package kd;

public final class d_2 {
    public static final d_2 c = new d_2(Boolean.FALSE, null);
    public final Object a;
    public final Object b;

    public d_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
