/*
 * Checks the data gathered about the device and app. DeviceProfile holds a fixed SDK version
 * string, the locale's display language and the build fields. BluetoothState writes JSON and is
 * wiped by run. The two loggers log under one tag and take their key from the package name.
 * AppIdStore keeps its id until the package's lastUpdateTime changes. The logger and AppIdStore
 * tests assign the application to setShadowLayer.a before using those classes.
 */
package app.challenge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import app.connections.AppIdStore;

import com.cardinalcommerce.a.setShadowLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {
    @Test
    public void profileHoldsVersionLanguageAndBuild() {
        DeviceProfile profile = new DeviceProfile();

        assertEquals("2.2.7-2", new String(profile.sdkVersion));
        assertEquals(Locale.getDefault().getDisplayLanguage(), new String(profile.displayLanguage));
        assertEquals(Build.VERSION.SDK_INT, profile.deviceInfo.sdkInt);
        assertEquals(Build.VERSION.RELEASE, new String(profile.deviceInfo.release));
        assertEquals(Build.VERSION.CODENAME, new String(profile.deviceInfo.codename));
        // Compared by content with assertArrayEquals, so a copy of DeviceInfo.defaults would also
        // pass.
        assertArrayEquals(DeviceInfo.defaults, profile.deviceInfo.fingerprint);
    }

    @Test
    public void bluetoothJsonListsBondedDevicesAndRunWipesThem() throws Exception {
        BluetoothState state = new BluetoothState();
        state.bluetoothEnabled = true;
        state.bondedDevices = new ArrayList<>();
        // An empty bonded list is left out of the JSON entirely; only IsBluetoothEnabled is
        // written.
        assertEquals("{\"IsBluetoothEnabled\":true}", state.toJson().toString());

        char[] device = "Headset".toCharArray();
        state.bondedDevices.add(device);
        JSONObject json = state.toJson();
        assertEquals("Headset", json.getJSONArray("BondedDevices").getString(0));

        // run overwrites each bonded name in place and clears the enabled flag. The caller's own
        // seven-char Headset array ends up as seven zero chars.
        state.run();
        assertArrayEquals(new char[7], device);
        assertFalse(state.bluetoothEnabled);
    }

    @Test
    public void loggerNamesItselfAndKeysByTheApplication() {
        Application application = RuntimeEnvironment.getApplication();
        setShadowLayer.a = application;
        ShadowLog.clear();
        // Both singletons log under one tag, each line written as "name: message". The error line
        // is logged at DEBUG level, not ERROR.
        AnalyticsLogger.getInstance().logEvent("Native Challenge Screen", "Submit authentication pressed", null);
        DebugLogger.getInstance().logError("10705", "failed");

        assertEquals("CardinalLoggerV1", AnalyticsLogger.loggerName);
        assertEquals(application.getPackageName(), AnalyticsLogger.loggerKey);
        assertEquals(Arrays.asList("Native Challenge Screen: Submit authentication pressed", "10705: failed"),
                ShadowLog.getLogsForTag("CardinalLoggerV1").stream().map(entry -> entry.msg).collect(java.util.stream.Collectors.toList()));
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("CardinalLoggerV1").get(1).type);
    }

    @Test
    public void appIdStaysUntilTheAppIsUpdated() {
        Application application = RuntimeEnvironment.getApplication();
        setShadowLayer.a = application;
        // Robolectric's mutable package info lets the test set lastUpdateTime directly. While it
        // stays 1000, every new store yields the same 36-character id.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).lastUpdateTime = 1000L;
        String first = new AppIdStore().appId;
        assertEquals(36, first.length());
        assertEquals(first, new AppIdStore().appId);

        // Moving lastUpdateTime to 2000 makes the next store produce a new id. Later stores then
        // keep returning that new id.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).lastUpdateTime = 2000L;
        String updated = new AppIdStore().appId;
        assertNotEquals(first, updated);
        assertEquals(updated, new AppIdStore().appId);
    }
}
