package status;

import registry.StatusCodeRegistry;

/**
 * Stand-in for a library enum of status codes (unidentified, not served): the checkout reads only
 * its ordinals 1 to 31 and its static registry.
 */
public enum StatusCode {
    CODE_0, CODE_1, CODE_2, CODE_3, CODE_4, CODE_5, CODE_6, CODE_7, CODE_8, CODE_9, CODE_10, CODE_11,
    CODE_12, CODE_13, CODE_14, CODE_15, CODE_16, CODE_17, CODE_18, CODE_19, CODE_20, CODE_21, CODE_22,
    CODE_23, CODE_24, CODE_25, CODE_26, CODE_27, CODE_28, CODE_29, CODE_30, CODE_31;

    public static final StatusCodeRegistry registry = new StatusCodeRegistry();
}
