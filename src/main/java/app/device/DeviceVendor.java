/*
 * Device vendors, each tied to a fixed int code that getValue returns and that does not follow
 * declaration order.
 */
package app.device;

public enum DeviceVendor {
    Fire(2),
    Android(1),
    Huawei(13);

    private final int value;

    DeviceVendor(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
