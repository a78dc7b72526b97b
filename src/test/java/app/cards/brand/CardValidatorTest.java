/*
 * Tests CardValidator's validity check and its issuer lookup, using one valid test number per
 * brand. They also cover a bad check digit, wrong lengths, an unknown prefix, null input, ranges
 * that overlap with the first match winning, and short prefixes that still match a row.
 */
package app.cards.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CardValidatorTest {
    @Test
    public void findsTheBrandOfAValidNumberOfEachBrand() {
        Object[][] cards = {
            {"4242 4242 4242 4242", Visa.visa},
            {"378282246310005", AmericanExpress.americanExpress},
            {"5555555555554444", MasterCard.masterCard},
            {"2223003122003222", MasterCard.masterCard},
            {"6011111111111117", Discover.discover},
            {"36227206271667", DinersClub.dinersClub},
            {"3566002020360505", Jcb.jcb},
            {"6200000000000005", UnionPay.unionPay},
        };
        for (Object[] card : cards) {
            String number = (String) card[0];
            assertTrue(number, CardValidator.isValid(number));
            // isValid accepts the spaced form, but findIssuer is given digits only; assertSame
            // requires the brand's shared instance.
            assertSame(number, card[1], CardValidator.findIssuer(CardValidator.stripNonDigits(number)).issuer);
        }
    }

    @Test
    public void rejectsABadCheckDigitAWrongLengthAndAnUnknownPrefix() {
        // Changing the last digit from 2 to 1 breaks the check digit; the next case is the same
        // Visa number cut to 15 digits.
        assertFalse(CardValidator.isValid("4242424242424241"));
        assertFalse(CardValidator.isValid("424242424242424"));
        // The same number gets an extra 0, making 16 digits, a length its brand does not allow.
        assertFalse(CardValidator.isValid("3782822463100050"));
        assertFalse(CardValidator.isValid("9999999999999995"));
        assertNull(CardValidator.findIssuer("9999999999999995"));
        // Null input gives false rather than an exception.
        assertFalse(CardValidator.isValid(null));
    }

    @Test
    public void theFirstMatchingRowWinsAndShortInputIsPadded() {
        // 622126..622925 is a Discover row ahead of UnionPay's 620000..629999.
        assertSame(Discover.discover, CardValidator.findIssuer("6221260000000000").issuer);
        // 621000 lies below the Discover row's start, so the lookup falls through to UnionPay.
        assertSame(UnionPay.unionPay, CardValidator.findIssuer("6210000000000000").issuer);
        // A single digit is enough to match a row.
        assertSame(Visa.visa, CardValidator.findIssuer("4").issuer);
        // The row matching "34" allows CVCs of 3 or 4 digits.
        assertEquals(java.util.Arrays.asList(3, 4), CardValidator.findIssuer("34").cvcLengths);
    }
}
