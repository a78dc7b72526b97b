// Stand-in for a small library holder of the model-loader registry (kind-tagged, like R8 merges).
package sv;

public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
