/*
 * Declares one yes-or-no test applied to a card number string.
 */
package app.cards.brand;

/**
 * A check on a card number of digits only; the issuer rows combine the length and Luhn checks.
 */
public interface PanValidator {
    boolean isValid(String pan);
}
