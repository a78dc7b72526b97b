/*
 * Builds a lookup table from StatusCode positions to the case numbers 1 to 20 that a switch
 * statement can branch on, once at class initialization. Twenty fixed positions get a number each.
 * Every other slot keeps Java's default 0, which matches no listed case. Each write sits in its
 * own try block that swallows a NoSuchFieldError from reading StatusCode.registry. One failed read
 * therefore leaves only that slot at 0, and the rest are still filled.
 */
package app.connections;

import registry.StatusCodeRegistry;
import status.StatusCode;

// Maps StatusCode ordinals to switch case labels.
public abstract class StatusSwitchMap {

    /**
     * For example, index 4 holds 2 and index 15 holds 3, while index 2 holds 0.
     */
    public static final int[] $SwitchMap$status$StatusCode;

    static {
        // Sized from values().length so that every StatusCode position has a slot.
        int[] map = new int[StatusCode.values().length];
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            // Labels rise by one per block while the target positions are unordered: position 1
            // gets 1, then position 4 gets 2.
            map[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[15] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[8] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[11] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[14] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[12] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[13] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[16] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[10] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[3] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[18] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[6] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[22] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            // Position 30 here and 31 below are the highest written. StatusCode needs at least 32
            // values, or this write throws an uncaught ArrayIndexOutOfBoundsException.
            map[30] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[17] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[23] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[31] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StatusCodeRegistry registry = StatusCode.registry;
            map[24] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after all twenty writes, so readers never see a partly filled table.
        $SwitchMap$status$StatusCode = map;
    }
}
