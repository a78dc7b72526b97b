/*
 * Builds a table from ResultCode ordinals to small case numbers once, during class initialization.
 * After each entry it steps the checkSeed and checkValue counters.
 */
package app.challenge;

public abstract class ResultCodeMap {
    /**
     * Sized to the number of ResultCode constants. Ordinals 4, 3, 0, 1 and 2 map to 1 through 5,
     * and any other slot stays 0.
     */
    public static final int[] caseIndex;
    // Parity counters used by the integrity checks.
    public static int checkSeed;
    public static int checkValue;

    static {
        checkSeed = 1;
        caseIndex = new int[ResultCode.values().length];
        ordinal4: {
            // A NoSuchFieldError skips only the rest of its own block, so the later entries and
            // counter updates still run.
            try {
                caseIndex[4] = 1;
            } catch (NoSuchFieldError e) {
                break ordinal4;
            }
            // Evaluates to 7, so checkSeed becomes 7.
            int sum = 0 - -9 - 2;
            checkSeed = sum % 128;
            int parity = sum % 2;
        }
        ordinal3: {
            try {
                caseIndex[3] = 2;
            } catch (NoSuchFieldError e) {
                break ordinal3;
            }
            int seed = checkSeed;
            int low = seed & 0x2b;
            int high = -(-(seed ^ 0x2b | low));
            // Equals checkSeed plus 43, which gives checkValue 50 when every block completes.
            int sum = (low ^ high) + ((high & low) << 1);
            checkValue = sum % 128;
            int parity = sum % 2;
        }
        ordinal0: {
            try {
                caseIndex[0] = 3;
            } catch (NoSuchFieldError e) {
                break ordinal0;
            }
            int value = ResultCodeMap.checkValue;
            int low = value & 0x57;
            int high = value | 0x57;
            // 50 plus 87 is 137, which wraps to a checkSeed of 9.
            int sum = (low ^ high) + ((high & low) << 1);
            checkSeed = sum % 128;
            int parity = sum % 2;
        }
        ordinal1: {
            try {
                caseIndex[1] = 4;
            } catch (NoSuchFieldError e) {
                break ordinal1;
            }
            int value = ResultCodeMap.checkValue;
            int low = value & 0x63;
            int high = -(-(value ^ 0x63 | low));
            // Reduces to checkValue plus 99, so 149 wraps to a checkSeed of 21.
            int sum = ((low | high) << 1) - (high ^ low);
            checkSeed = sum % 128;
            int parity = sum % 2;
        }
        ordinal2: {
            try {
                caseIndex[2] = 5;
            } catch (NoSuchFieldError e) {
                break ordinal2;
            }
            // Reduces to checkValue plus 5, which leaves checkSeed at 55.
            int sum = (-1 << 1) - ~(ResultCodeMap.checkValue + 6);
            checkSeed = sum % 128;
            int parity = sum % 2;
        }
    }
}
