package ei;

/** Stand-in for the bank-account form's component builder as R8 names it (not served): a = the application. */
public final class t0_2 {
    public final int kind;
    public Object a;

    public t0_2(int kind) {
        this.kind = kind;
    }
}
