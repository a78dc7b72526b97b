package f9;

/** R8 holder of a static flag: a = the analytics session of this screen is open. */
public final class f_2 {
    public static boolean a;
}
