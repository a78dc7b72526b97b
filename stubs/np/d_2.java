package np;

/** Stand-in for the payments SDK's logger (not served): a logs to Logcat, b is silent. */
public final class d_2 implements e_2 {
    public static final d_2 a = new d_2(true);
    public static final d_2 b = new d_2(false);
    public final boolean enabled;

    public d_2(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String message) {
        if (enabled) {
            android.util.Log.d("PaymentsSdk", message);
        }
    }
}
