/*
 * Shared scan-loop constants: two intervals built from 5 and 10, plus attempt limits and a
 * threshold. PanRetryState reads shortDelay and threshold.
 */
package payment;

import timing.Interval;

public abstract class LoopConfig {
    public static final Interval shortDelay = com.bumptech.glide.e_2.i0(5);
    public static final Interval longDelay = com.bumptech.glide.e_2.i0(10);
    public static final int maxAttempts = 5;
    public static final int minAttempts = 2;
    public static final int threshold = 8;
}
