/*
 * Pins the rules of the static LengthChecks helpers, using lengths just below, at and above each
 * bound.
 */
package app.challenge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LengthChecksTest {

    @Test
    public void uuidIsJudgedByLengthAlone() {
        // Any 36-character string passes, even one without hyphens or hex digits. The same UUID
        // cut to 35 characters fails.
        assertTrue(LengthChecks.isUuid("123e4567-e89b-12d3-a456-426614174000"));
        assertTrue(LengthChecks.isUuid("x".repeat(36)));
        assertFalse(LengthChecks.isUuid("123e4567-e89b-12d3-a456-42661417400"));
    }

    @Test
    public void exactLengthRejectsEmptyAndOtherLengths() {
        assertTrue(LengthChecks.hasLength(8, "12345678"));
        assertFalse(LengthChecks.hasLength(8, "1234567"));
        assertFalse(LengthChecks.hasLength(8, "123456789"));
        // A required length of 0 does not match, not even an empty string.
        assertFalse(LengthChecks.hasLength(0, ""));
    }

    @Test
    public void limitAllowsEmptyAndTwentyPercentOver() {
        assertTrue(LengthChecks.isWithinLimit(10, ""));
        // The limit allows 20% over the given length. For 10 that is 12, so 11 and 12 pass and 13
        // fails. An empty string passes.
        assertTrue(LengthChecks.isWithinLimit(10, "12345678901"));
        assertTrue(LengthChecks.isWithinLimit(10, "123456789012"));
        assertFalse(LengthChecks.isWithinLimit(10, "1234567890123"));
    }

    @Test
    public void blankOrExactLength() {
        // Empty passes whatever length is asked for. Otherwise only exactly 16 characters pass,
        // and one fewer or one more fails.
        assertTrue(LengthChecks.isBlankOrExactLength(16, ""));
        assertTrue(LengthChecks.isBlankOrExactLength(16, "1234567890123456"));
        assertFalse(LengthChecks.isBlankOrExactLength(16, "123456789012345"));
        assertFalse(LengthChecks.isBlankOrExactLength(16, "12345678901234567"));
    }

    @Test
    public void toleranceAllowsEmptyAndTwentyPercentOver() {
        // Same bounds as isWithinLimit: for 10, empty and up to 12 characters pass, while 13
        // fails.
        assertTrue(LengthChecks.isWithinTolerance(10, ""));
        assertTrue(LengthChecks.isWithinTolerance(10, "12345678901"));
        assertTrue(LengthChecks.isWithinTolerance(10, "123456789012"));
        assertFalse(LengthChecks.isWithinTolerance(10, "1234567890123"));
    }
}
