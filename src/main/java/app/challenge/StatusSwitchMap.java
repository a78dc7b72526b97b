/*
 * Sizes an int table to the number of Status constants and stores 1 in its first slot, for use as
 * a switch lookup.
 */
package app.challenge;

import app.status.Status;

/** Switch table for {@link Status}. */
public abstract class StatusSwitchMap {

    public static final int[] mapping = new int[Status.values().length];

    static {
        mapped: {
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {
                break mapped;
            }
            int i = (1 ^ 0x55) + ((1 & 0x55) << 1);
            int i1 = i % 128;
            int i2 = i % 2;
        }
    }
}
