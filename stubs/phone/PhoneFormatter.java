// Stand-in for the payments SDK's phone-number formatter (not served): a region's dialing prefix
// and its digits, grouped by three.
package phone;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PhoneFormatter {
    public static final Map<String, PhoneMetadata> allMetadata = new LinkedHashMap<>();

    static {
        for (String[] region : new String[][] {{"US", "+1"}, {"CA", "+1"}, {"GB", "+44"}, {"DE", "+49"}, {"FR", "+33"}, {"AE", "+971"}}) {
            allMetadata.put(region[0], new PhoneMetadata(region[1], region[0]));
        }
    }

    private final PhoneMetadata metadata;

    public PhoneFormatter(PhoneMetadata metadata) {
        this.metadata = metadata;
    }

    public String getPrefix() {
        return this.metadata.prefix;
    }

    public String getCountryCode() {
        return this.metadata.regionCode;
    }

    /**
     * Puts the prefix first and a space before every third digit, so with the US prefix
     * "555-123-4567" gives "+1 555 123 456 7"; the SDK's formatter fills each region's own
     * pattern.
     */
    public String formatNumber(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        StringBuilder formatted = new StringBuilder(getPrefix());
        for (int i = 0; i < digits.length(); i++) {
            formatted.append(i % 3 == 0 ? " " : "").append(digits.charAt(i));
        }
        return formatted.toString();
    }
}
