// Stand-in for the payments SDK's phone-number field controller (not served): its initial values.
package phone;

import java.util.Set;

public final class PhoneNumberFieldController {
    public final String initialNumber;
    public final String initialCountryCode;
    public final Set overrideCountryCodes;
    public final boolean showOptionalLabel;
    public final boolean acceptAnyInput;

    public PhoneNumberFieldController(String initialNumber, String initialCountryCode, Set overrideCountryCodes, boolean showOptionalLabel, boolean acceptAnyInput) {
        this.initialNumber = initialNumber;
        this.initialCountryCode = initialCountryCode;
        this.overrideCountryCodes = overrideCountryCodes;
        this.showOptionalLabel = showOptionalLabel;
        this.acceptAnyInput = acceptAnyInput;
    }
}
