/*
 * Checks that PaymentHelper.createPhoneController passes the initial number through and keeps the
 * given country codes, unless its last argument is 4, which leaves an empty set instead.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

import phone.PhoneNumberFieldController;

public class PaymentHelperTest {

    @Test
    public void phoneControllerKeepsTheGivenCodesUnlessBitFourAsksForNone() {
        Set<String> codes = Set.of("US", "CA");
        PhoneNumberFieldController given = PaymentHelper.createPhoneController("5551234", null, codes, true, false, 0);
        assertEquals(codes, given.overrideCountryCodes);
        assertEquals("5551234", given.initialNumber);
        assertEquals(Collections.emptySet(), PaymentHelper.createPhoneController("5551234", null, codes, true, false, 4).overrideCountryCodes);
    }
}
