// Stand-in for the fragment library's Fragment as its FragmentManager internals see it (those are
// package-private there, see x0_2).
package app.host;

public class d0_2 {
    public x0_2 parentFragmentManager;

    /**
     * Gives null when unset; Fragment's getParentFragmentManager throws.
     */
    public final x0_2 getParentFragmentManager() {
        return parentFragmentManager;
    }
}
