// R8 bag: i(o, acc, 31) = (acc + o.hashCode()) * 31, the step of a generated hashCode.
package t1;

public final class o_2 {
    private o_2() {
    }

    public static int i(Object o, int acc, int factor) {
        return (acc + o.hashCode()) * factor;
    }
}
