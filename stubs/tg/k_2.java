// Stand-in for a Crashlytics report task (not served): controller g, whether to send b.
package tg;

public class k_2 {
    public Object g;
    public boolean b;
}
