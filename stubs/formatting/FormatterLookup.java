// Stand-in for the payments SDK's lookup of a region's phone formatter (not served).
package formatting;

import phone.PhoneFormatter;
import phone.PhoneMetadata;

public final class FormatterLookup {
    private FormatterLookup() {
    }

    /** The formatter of the region, or null for an unknown one. */
    public static PhoneFormatter forCountry(String regionCode) {
        PhoneMetadata metadata = PhoneFormatter.allMetadata.get(regionCode);
        return metadata == null ? null : new PhoneFormatter(metadata);
    }
}
