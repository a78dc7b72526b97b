// Stand-in for the fragment library's registered lifecycle callback: callback a, also for child
// fragments when b is set (package-private there).
package app.host;

public final class k0_2 {
    public final x0_2.FragmentLifecycleCallbacks a;
    public final boolean b;

    public k0_2(x0_2.FragmentLifecycleCallbacks a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
