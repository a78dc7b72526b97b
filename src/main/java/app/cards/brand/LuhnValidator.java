/*
 * Computes the Luhn checksum over a digit string. An empty string gives false, and a weighted sum
 * divisible by 10 gives true.
 */
package app.cards.brand;

import kotlin.text.StringsKt;

public final class LuhnValidator implements PanValidator {
    public static final LuhnValidator INSTANCE = new LuhnValidator();

    @Override
    public final boolean isValid(String pan) {
        if (pan.length() == 0) {
            return false;
        }
        // Luhn checksum: start from the check digit and double every second digit of the rest
        int checkDigit = Integer.parseInt(StringsKt.takeLast(pan, 1));
        // Parity picks the indices that sit an odd distance from the check digit. For
        // "79927398713" (length 11) it doubles indices 1, 3, 5, 7 and 9, the sum comes to 70, and
        // the number passes.
        int parity = pan.length() % 2;
        int lastIndex = pan.length() - 1;
        int sum = checkDigit;
        for (int i = 0; i < lastIndex; i++) {
            int numericValue = Character.getNumericValue(pan.charAt(i));
            if (i % 2 == parity) {
                numericValue *= 2;
                // Subtracting 9 equals adding the two digits of the doubled value, so 16 becomes
                // 7.
                if (numericValue > 9) {
                    numericValue -= 9;
                }
            }
            sum += numericValue;
        }
        return sum % 10 == 0;
    }
}
