// Stand-in for a Firebase provider-available handler (an R8 lambda there).
package dd;

public final class h_2 {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
