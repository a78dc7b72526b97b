/*
 * Static string-length predicates: some require an exact length, and others allow a length up to
 * 1.2 times a given integer. Every method except the UUID check handles the empty string before
 * any length test. Each method calls a method on the value before anything else, so a null value
 * throws NullPointerException. No instance state exists; the only shared state is the pair of
 * static sequence counters, which every call advances.
 */
package app.challenge;

import java.io.Serializable;

/**
 * Length checks for string input values.
 */
public abstract class LengthChecks implements Serializable {

    /**
     * Shared by every method here and rewritten on each call.
     */
    public static int sequenceIndex;
    public static int sequenceSeed = 1;

    /** True when the value has the 36-character length of a UUID string. */
    public static boolean isUuid(String uuid) {
        int i = sequenceIndex + 5;
        sequenceSeed = i % 128;
        int i1 = i % 2;
        // Only the length is tested, not the characters, so any 36-character string (36 spaces,
        // for example) passes.
        if (uuid.length() == 36) {
            int seed = sequenceSeed;
            int i2 = ((seed ^ 0x25 | seed & 0x25) << 1) - (~seed & 0x25 | seed & ~0x25);
            int i3 = i2 % 128;
            sequenceIndex = i3;
            int i4 = i2 % 2;
            int i5 = i3 & 0x45;
            int i6 = (i3 ^ 0x45 | i5) << 1;
            int i7 = -((i3 | 0x45) & ~i5);
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            sequenceSeed = i8 % 128;
            if (i8 % 2 == 0) {
                int i9 = 89 / 0;
            }
            return true;
        }
        int seed = sequenceSeed;
        int i2 = ((seed | 0x1c) << 1) - (seed ^ 0x1c);
        int i3 = ~i2 + (i2 << 1);
        sequenceIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /** True when the value is non-empty and exactly {@code requiredLength} long. */
    public static boolean hasLength(int requiredLength, String value) {
        int i1 = sequenceSeed + 99;
        sequenceIndex = i1 % 128;
        mismatch: {
            if (i1 % 2 != 0) {
                // The empty test comes first, so hasLength(0, "") returns false even though its
                // length matches.
                boolean empty = value.equals("");
                int i2 = 5 / 0;
                if (empty) {
                    break mismatch;
                }
            } else if (value.equals("")) {
                break mismatch;
            }
            int i2 = sequenceIndex + 69;
            sequenceSeed = i2 % 128;
            int i3 = i2 % 2;
            // The match must be exact: with requiredLength 8, values of length 7 or 9 both fail.
            int length = value.length();
            if (i3 == 0) {
                int i4 = 11 / 0;
                if (length != requiredLength) {
                    break mismatch;
                }
            } else if (length != requiredLength) {
                break mismatch;
            }
            int i4 = sequenceSeed + 93;
            sequenceIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return true;
        }
        // Every mismatch path breaks out of the labelled block to this point and returns false.
        int seed = sequenceSeed;
        int i2 = (-1 << 1) - (0xffffffff ^ (seed & 0x7e) + (seed | 0x7e));
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /** True when the value is empty or no longer than 1.2 times {@code maxLength}. */
    public static boolean isWithinLimit(int maxLength, String value) {
        int seed = sequenceSeed;
        int i1 = (seed ^ 0x39) - ~((seed & 0x39) << 1) - 1;
        sequenceIndex = i1 % 128;
        if (i1 % 2 != 0) {
            value.equals("");
            throw null;
        }
        // An empty value skips the limit test and returns true at the end, whatever maxLength is,
        // zero or negative included.
        if (!value.equals("")) {
            double length = value.length();
            // The limit is a double and is never rounded. maxLength 10 gives 12.0, so the
            // comparison admits 12 characters and rejects 13; maxLength 7 gives a limit just above
            // 8.4, so 8 characters are admitted.
            double threshold = maxLength * 1.2;
            boolean result = false;
            if (length <= threshold) {
                int index = sequenceIndex;
                int i2 = (index ^ 0x38) + ((index & 0x38) << 1) - 1;
                sequenceSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    result = true;
                }
                int i3 = ((index ^ 0x51 | index & 0x51) << 1) - (~index & 0x51 | index & ~0x51);
                sequenceSeed = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return result;
            }
            int index = sequenceIndex;
            int i2 = index & 0x15;
            int i3 = ((index | 0x15) & ~i2) - ~(i2 << 1) - 1;
            sequenceSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return false;
        }
        // Reached only for the empty string.
        int index = sequenceIndex;
        int i2 = (index ^ 0x5d) + ((index & 0x5d) << 1);
        sequenceSeed = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    /** True when the value is empty or exactly {@code requiredLength} long. */
    public static boolean isBlankOrExactLength(int requiredLength, String value) {
        int seed = sequenceSeed;
        int i1 = (seed ^ 0x41 | seed & 0x41) << 1;
        int i2 = -(~seed & 0x41 | seed & ~0x41);
        int i3 = (i1 & i2) + (i2 | i1);
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        // An empty value jumps to the true return at the end. Any other value must have exactly
        // requiredLength characters, so with requiredLength 4, "abcd" matches and "abc" does not.
        if (!value.equals("")) {
            int seed1 = sequenceSeed;
            int i5 = seed1 & 0x3b;
            int i6 = -(-(seed1 ^ 0x3b | i5));
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            sequenceIndex = i7 % 128;
            int i8 = i7 % 2;
            int length = value.length();
            mismatch: {
                if (i8 != 0) {
                    int i9 = 57 / 0;
                    if (length != requiredLength) {
                        break mismatch;
                    }
                } else if (length != requiredLength) {
                    break mismatch;
                }
                int seed2 = sequenceSeed;
                int i9 = seed2 & 0x33;
                int i10 = -(-(seed2 | 0x33));
                int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                sequenceIndex = i11 % 128;
                if (i11 % 2 != 0) {
                    throw null;
                }
                return true;
            }
            // Reached when the length differs from requiredLength.
            int i9 = sequenceSeed + 108;
            int i10 = ~i9 + (i9 << 1);
            sequenceIndex = i10 % 128;
            if (i10 % 2 != 0) {
                throw null;
            }
            return false;
        }
        int index = sequenceIndex;
        int i5 = index & ~0x63 | ~index & 0x63;
        int i6 = (index & 0x63) << 1;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        sequenceSeed = i7 % 128;
        int i8 = i7 % 2;
        return true;
    }

    /** True when the value is empty or its length is within the 1.2 tolerance of {@code requirement}. */
    public static boolean isWithinTolerance(int requirement, String value) {
        int seed = sequenceSeed;
        int i1 = seed & 0xb;
        int i2 = ((seed ^ 0xb | i1) << 1) - ~-((seed | 0xb) & ~i1) - 1;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            value.equals("");
            throw null;
        }
        // An empty value returns true before any tolerance test, even when the requirement is
        // zero.
        if (value.equals("")) {
            int seed1 = sequenceSeed;
            int i3 = seed1 + 3;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            int i5 = seed1 + 93;
            sequenceIndex = i5 % 128;
            int i6 = i5 % 2;
            return true;
        }
        if (!value.equals("")) {
            int index = sequenceIndex;
            int i3 = index & 0x75;
            int i4 = index ^ 0x75 | i3;
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            sequenceSeed = i5 % 128;
            int i6 = i5 % 2;
            // The int length is widened to double for the comparison, so the scaled requirement is
            // never truncated.
            int length = value.length();
            if (i6 == 0 ? length <= requirement / 1.2 : length <= requirement * 1.2) {
                int index1 = sequenceIndex;
                int i7 = (index1 | 0x33) << 1;
                int i8 = -(index1 ^ 0x33);
                int i9 = (i7 & i8) + (i8 | i7);
                int i10 = i9 % 128;
                sequenceSeed = i10;
                int i11 = i9 % 2;
                int i12 = (i10 & 0x25) - ~(i10 | 0x25) - 1;
                sequenceIndex = i12 % 128;
                if (i12 % 2 != 0) {
                    throw null;
                }
                return true;
            }
            int index1 = sequenceIndex;
            int i7 = index1 & 0x37;
            int i8 = (index1 ^ 0x37 | i7) << 1;
            int i9 = -((index1 | 0x37) & ~i7);
            int i10 = (i8 & i9) + (i9 | i8);
            sequenceSeed = i10 % 128;
            int i11 = i10 % 2;
            return false;
        }
        int seed1 = sequenceSeed;
        int i3 = seed1 ^ 0x4d;
        int i4 = (seed1 & 0x4d | i3) << 1;
        int i5 = -i3;
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        sequenceIndex = i6 % 128;
        int i7 = i6 % 2;
        return false;
    }
}
