/*
 * Accepts a PAN only when an issuer row matches it and lists its exact digit count; for example, a
 * 37 prefix needs exactly 15 digits.
 */
package app.cards.brand;

public final class LengthValidator implements PanValidator {
    public static final LengthValidator INSTANCE = new LengthValidator();

    @Override
    public final boolean isValid(String pan) {
        IssuerData issuer = CardValidator.findIssuer(pan);
        return issuer != null && issuer.panLengths.contains(Integer.valueOf(pan.length()));
    }
}
