/*
 * Keeps a list of bonded-device entries and an enabled flag, turns them into a JSON object, and
 * clears them in run(). toJson() writes the device list only when it is non-null and non-empty,
 * converting its char-array entries to strings through CharWiper, and then writes the flag. A
 * JSONException is logged, and the partly filled object is still returned. run() passes each entry
 * to CharWiper.wipe and then sets the flag to false. Both methods also step static counters, both
 * this class's own and CharWiper's, which persist across calls.
 */
package app.challenge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bonded Bluetooth devices and the Bluetooth-enabled flag.
 */
public final class BluetoothState implements Serializable, Runnable {

    /**
     * These are static, so every instance and every call reads and advances the same pair.
     */
    public static int stateIndex;
    public static int stateSeed = 1;

    /** Bonded device entries as char arrays; wiped by {@link #run()}. */
    public ArrayList bondedDevices;

    /** True when Bluetooth is enabled. */
    public boolean bluetoothEnabled;

    /**
     * @return the bonded devices and the enabled flag as JSON; serialization errors are logged
     */
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        ArrayList deviceList = this.bondedDevices;
        try {
            // A null list and an empty list both leave out the BondedDevices key, and the
            // IsBluetoothEnabled key is still written after them.
            if (deviceList != null) {
                int index = stateIndex;
                int i = ((index | 0x58) << 1) - (index ^ 0x58) - 1;
                stateSeed = i % 128;
                int i1 = i % 2;
                if (!deviceList.isEmpty()) {
                    // The try block also covers the flag write, so an exception thrown here skips
                    // the IsBluetoothEnabled key as well.
                    result.putOpt("BondedDevices", new JSONArray(CharWiper.toStringList(deviceList)));
                    int i2 = stateIndex + 1;
                    stateSeed = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
            // The flag is autoboxed to a non-null Boolean, so putOpt stores it even when it is
            // false.
            result.putOpt("IsBluetoothEnabled", bluetoothEnabled);
            int index = stateIndex;
            int i = index ^ 0x43;
            int i1 = -(-((index & 0x43) << 1));
            int i2 = (i ^ i1) + ((i1 & i) << 1);
            stateSeed = i2 % 128;
            int i3 = i2 % 2;
        } catch (JSONException e) {
            // Failures are reported under code 13101 with the exception's message. Execution then
            // falls through to return the partly built object rather than null.
            AnalyticsLogger.getLogger().logInfo("13101", e.getLocalizedMessage(), null);
        }
        int seed = stateSeed;
        int i = seed & 0x35;
        int i1 = (seed ^ 0x35 | i) << 1;
        int i2 = -((seed | 0x35) & ~i);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 93 / 0;
        }
        return result;
    }

    /** Wipes the stored device entries and clears the enabled flag. */
    @Override
    public final void run() {
        int seed = stateSeed;
        int i = seed & 0x5d;
        int i1 = ((seed | 0x5d) & ~i) - ~-(-(i << 1)) - 1;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // Entries are handed to wipe one by one; the list itself is kept, neither cleared nor set
        // to null.
        ArrayList deviceList = this.bondedDevices;
        int wiperSeed = CharWiper.stateSeed;
        int i3 = (wiperSeed & 0x6b) - ~(wiperSeed | 0x6b) - 1;
        CharWiper.stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        if (deviceList != null) {
            Iterator iterator = deviceList.iterator();
            int wiperIndex = CharWiper.stateIndex;
            int i4 = wiperIndex & 0x39;
            int i5 = wiperIndex ^ 0x39 | i4;
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            CharWiper.stateSeed = i6 % 128;
            int i7 = i6 % 2;
            while (iterator.hasNext()) {
                int loopSeed = CharWiper.stateSeed;
                int i8 = ((loopSeed | 0x2d) << 1) - (loopSeed ^ 0x2d);
                CharWiper.stateIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    CharWiper.wipe((char[]) iterator.next());
                    throw null;
                }
                // A non-char[] element fails the cast and ends the loop, leaving the later entries
                // unwiped.
                CharWiper.wipe((char[]) iterator.next());
                int loopIndex = CharWiper.stateIndex;
                int i9 = loopIndex & 0x65;
                int i10 = ((loopIndex ^ 0x65 | i9) << 1) - ~-((loopIndex | 0x65) & ~i9) - 1;
                CharWiper.stateSeed = i10 % 128;
                int i11 = i10 % 2;
            }
            int endSeed = CharWiper.stateSeed;
            int i8 = ((endSeed | 0x2d) << 1) - (~endSeed & 0x2d | endSeed & ~0x2d);
            CharWiper.stateIndex = i8 % 128;
            int i9 = i8 % 2;
        } else {
            new ArrayList<>();
            int wiperIndex = CharWiper.stateIndex;
            int i4 = wiperIndex & 0xd;
            int i5 = -(-(wiperIndex ^ 0xd | i4));
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            CharWiper.stateSeed = i6 % 128;
            int i7 = i6 % 2;
        }
        // The flag is reset after the entries, so a later toJson() reports IsBluetoothEnabled as
        // false.
        this.bluetoothEnabled = false;
        int seed1 = stateSeed;
        int i4 = seed1 & 0x37;
        int i5 = i4 + (seed1 ^ 0x37 | i4);
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }
}
