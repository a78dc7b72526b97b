package app.connections;

/** The bank-linking sheet's result callback of the plugin's fragment (a). */
public final class a0_2 {
    public final c0_2 a;

    public a0_2(c0_2 fragment) {
        this.a = fragment;
    }
}
