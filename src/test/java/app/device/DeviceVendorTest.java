/*
 * Checks that DeviceVendor constants carry fixed numeric values that do not follow their
 * declaration order.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeviceVendorTest {
    @Test
    public void valuesAreNotTheDeclarationOrder() {
        assertEquals(2, DeviceVendor.Fire.getValue());
        assertEquals(1, DeviceVendor.Android.getValue());
        assertEquals(13, DeviceVendor.Huawei.getValue());
    }
}
