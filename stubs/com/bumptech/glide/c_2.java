package com.bumptech.glide;

/**
 * R8 bag (not the image library): U = the payments plugin's name of a Play-services wallet token
 * state (not served).
 */
public final class c_2 {
    private c_2() {
    }

    public static String U(int state) {
        switch (state) {
            case 1: return "TOKEN_STATE_UNTOKENIZED";
            case 2: return "TOKEN_STATE_PENDING";
            case 3: return "TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION";
            case 4: return "TOKEN_STATE_SUSPENDED";
            case 5: return "TOKEN_STATE_ACTIVE";
            case 6: return "TOKEN_STATE_FELICA_PENDING_PROVISIONING";
            default: return "UNKNOWN";
        }
    }
}
