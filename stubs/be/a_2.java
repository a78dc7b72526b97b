// Stand-in for Compose runtime's ComposableLambdaKt as R8 names it: g(block, tracked, key) =
// composableLambdaInstance(key, tracked, block), here the block itself.
package be;

public final class a_2 {
    private a_2() {
    }

    public static Object g(Object block, boolean tracked, int key) {
        return block;
    }
}
