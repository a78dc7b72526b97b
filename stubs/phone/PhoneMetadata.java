// Stand-in for the payments SDK's phone-number metadata of one region (not served).
package phone;

public final class PhoneMetadata {
    public final String prefix;
    public final String regionCode;

    public PhoneMetadata(String prefix, String regionCode) {
        this.prefix = prefix;
        this.regionCode = regionCode;
    }
}
