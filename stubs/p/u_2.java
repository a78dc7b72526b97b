package p;

/**
 * Stand-in for the bank-account form's component as R8 names it (not served): a = the
 * application, b = itself, c = the provider of its subcomponent's builder, d, e, f = its bindings.
 */
public final class u_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public u_2(int kind) {
        this.kind = kind;
    }
}
