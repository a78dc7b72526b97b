// Stand-in for lifecycle-livedata's CoroutineLiveData internals as R8 names them (not reachable
// from outside the library): g = the block runner, dropped when the block is done.
package androidx.lifecycle;

public class k_2 {
    public Object g;
}
